// Stand-in for the engine's writable object property key of a property model.
package unnamed;

public class ObjectKey extends NamedLabel {
    public ObjectKey(String name) {
        super(name);
    }
}
