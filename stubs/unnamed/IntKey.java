// Stand-in for the engine's writable int property key of a property model, with the flags that it
// is made with.
package unnamed;

public class IntKey extends NamedLabel {
    public final int flags;

    public IntKey(int flags, String name) {
        super(name);
        this.flags = flags;
    }
}
