// Stand-in for the mojo payment address of a payment response.
package unnamed;

public class PaymentAddress {
    public String recipient;
    public String[] addressLine;
    public String city;
    public String country;
}
