// Stand-in for the mojo payment response: method, details, shipping and the payer's contact.
package unnamed;

public class ResponseData {
    public static class Payer {
        public String name;
        public String phone;
        public String email;
    }

    public String methodName;
    public String details;
    public Address shippingAddress;
    public String shippingOption;
    public final Payer payer = new Payer();
}
