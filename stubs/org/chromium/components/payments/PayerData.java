// Stand-in for the engine's payer data that a payment app hands back: name (a), phone (b), email
// (c), shipping address (d) and shipping option (e).
package org.chromium.components.payments;

import unnamed.Address;

public class PayerData {
    public String a;
    public String b;
    public String c;
    public Address d;
    public String e;
}
