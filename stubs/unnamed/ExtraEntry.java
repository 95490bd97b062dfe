// Stand-in for the engine's writable int property key of a property model.
package unnamed;

public class ExtraEntry extends NamedLabel {
    public ExtraEntry(String name) {
        super(name);
    }
}
