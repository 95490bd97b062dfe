// Stand-in for Kotlin coroutines' MutableStateFlow(value) factory.
package unnamed;

public final class StateFactory {
    public static MutableStateHolder create(Object initialValue) {
        return new MutableStateHolder(initialValue);
    }
}
