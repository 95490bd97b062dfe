// Stand-in for the engine's property key of a property model.
package unnamed;

public class ModelKey extends NamedLabel {
    public ModelKey(String name) {
        super(name);
    }
}
