// Stand-in for the engine's boolean property key of a PropertyModel.
package unnamed;

public class BoolPropertyKey extends NamedLabel {
    public BoolPropertyKey(String label) {
        super(label);
    }
}
