// Stand-in for the engine's writable object property key of a property model.
package unnamed;

public class ExtraEntry extends NamedLabel {
    public ExtraEntry() {
        super(null);
    }

    public ExtraEntry(String name) {
        super(name);
    }
}
