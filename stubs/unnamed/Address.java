// Stand-in for the engine's postal address of a payment.
package unnamed;

public class Address {
    public String recipient;
    public String[] addressLine;
    public String city;
    public String country;
}
