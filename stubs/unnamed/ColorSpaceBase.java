// Stand-in for Compose's colour space: its name and its colour model (packed: component count in
// the high 32 bits, model id in the low ones).
package unnamed;

public abstract class ColorSpaceBase {
    public final String label;
    public final long model;

    public ColorSpaceBase(String label, long model) {
        this.label = label;
        this.model = model;
    }
}
