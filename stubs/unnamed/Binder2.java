// Stand-in for the engine's view binder of a property model: copies a changed property (key) of a
// model onto a view.
package unnamed;

public interface Binder2 {
    void bind(Object model, Object view, Object key);
}
