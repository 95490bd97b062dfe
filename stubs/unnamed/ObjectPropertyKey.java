// Stand-in for the engine's object property key of a PropertyModel.
package unnamed;

public class ObjectPropertyKey extends NamedLabel {
    public ObjectPropertyKey(String label) {
        super(label);
    }
}
