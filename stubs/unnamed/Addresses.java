// Stand-in for the engine's address converter: a payment app's address as the response's own copy
// (no address lines become an empty list); none for none.
package unnamed;

public final class Addresses {
    public static Address convert(Address address) {
        if (address == null) return null;
        Address result = new Address();
        result.recipient = address.recipient;
        result.addressLine = address.addressLine == null ? new String[0] : address.addressLine.clone();
        result.city = address.city;
        result.country = address.country;
        return result;
    }
}
