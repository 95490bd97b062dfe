// Stand-in for the engine's settable observable supplier (its obfuscated name): holds a value,
// such as a settings page's title.
package unnamed;

public class jha {
    private Object mValue;

    public void set(Object value) {
        mValue = value;
    }

    public Object get() {
        return mValue;
    }
}
