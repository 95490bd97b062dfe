/*
 * Wraps an optional label; toString returns it, or Object's default form when the label is null.
 */
package unnamed;

public class NamedLabel {
    public final String label;

    public NamedLabel(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        String label = this.label;
        return label == null ? super.toString() : label;
    }
}
