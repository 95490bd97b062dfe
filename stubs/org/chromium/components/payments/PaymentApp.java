// Stand-in for the engine's payment app: which payer details it hands back itself. Payments are a
// service that isn't rebuilt: an app handles none unless it is told to.
package org.chromium.components.payments;

public class PaymentApp {
    public boolean handlesPayerName;
    public boolean handlesPayerPhone;
    public boolean handlesPayerEmail;

    /** handlesPayerEmail. */
    public boolean o() {
        return handlesPayerEmail;
    }

    /** handlesPayerName. */
    public boolean p() {
        return handlesPayerName;
    }

    /** handlesPayerPhone. */
    public boolean q() {
        return handlesPayerPhone;
    }
}
