// Stand-in for the mojo payment options: what the merchant asked for.
package unnamed;

public class RequestFlags {
    public boolean requestShipping;
    public boolean requestPayerName;
    public boolean requestPayerPhone;
    public boolean requestPayerEmail;
}
