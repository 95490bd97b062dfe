// Stand-in for an activity result contract's synchronous result (the code's name for it).
package unnamed;

public final class ImmediateResult {
    public final Object value;

    public ImmediateResult(Object value) {
        this.value = value;
    }
}
