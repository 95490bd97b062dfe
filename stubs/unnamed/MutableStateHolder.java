// Stand-in for Kotlin coroutines' MutableStateFlow: a current value that can be set.
package unnamed;

public class MutableStateHolder implements StateValue {
    private volatile Object value;

    public MutableStateHolder(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
