// Stand-in for the engine's address converter: a payment app's address as the response's mojo
// address; none for none.
package unnamed;

public final class Addresses {
    public static PaymentAddress convert(Address address) {
        if (address == null) return null;
        PaymentAddress result = new PaymentAddress();
        result.recipient = address.recipient;
        result.addressLine = address.addressLine == null ? new String[0] : address.addressLine.clone();
        result.city = address.city;
        result.country = address.country;
        return result;
    }
}
