// Stand-in for the engine's object property key of a property model.
package unnamed;

public class EntryValue extends NamedLabel {
    public EntryValue(String name) {
        super(name);
    }
}
