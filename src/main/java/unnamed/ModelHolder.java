/*
 * A mutable holder for one ModelState, read with get and replaced with set.
 */
package unnamed;

public final class ModelHolder {
    public ModelState model;

    public void set(ModelState model) {
        this.model = model;
    }

    public ModelState get() {
        return model;
    }
}
