// Stand-in for the shared value that SetValueTask applies (the code's name for it): its value, and
// the value kept pending while updates are deferred.
package unnamed;

public final class ValueState {
    public static final ValueState INSTANCE = new ValueState();

    public boolean deferred;
    public int pendingValue;
    public int value;

    public void setValue(int value) {
        this.value = value;
    }
}
