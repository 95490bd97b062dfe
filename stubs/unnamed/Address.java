// Stand-in for the engine's postal address of a payment, as a payment app gives it and as the
// payment response (the mojo address) carries it.
package unnamed;

public class Address {
    public String recipient;
    public String[] addressLine;
    public String city;
    public String country;
}
