// Stand-in for the engine's writable boolean property key of a property model.
package unnamed;

public class BoolPropertyKey extends NamedLabel {
    public BoolPropertyKey() {
        super(null);
    }

    public BoolPropertyKey(String name) {
        super(name);
    }
}
