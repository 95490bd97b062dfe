// Stand-in for Kotlin's Pair under the code's name: a key and its value.
package unnamed;

public class NamedValue {
    public final String key;
    public final Object value;

    public NamedValue(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
