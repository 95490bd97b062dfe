// Stand-in for Kotlin's property reference: the property's owner class and getter signature.
package unnamed;

public class PropertyRef implements PropertyMeta {
    public final Class owner;
    public final String signature;

    public PropertyRef(Class owner, String signature) {
        this.owner = owner;
        this.signature = signature;
    }
}
