// Stand-in for Kotlin coroutines' StateFlow: a flow whose current value can be read.
package unnamed;

public interface StateValue {
    Object getValue();
}
