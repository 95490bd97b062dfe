/*
 * Forwards every signal to target.handle, ignoring the update itself.
 */
package unnamed;

public final class SignalForwarder implements SignalObserver {
    public SignalTarget target;

    @Override
    public final void onSignal(SignalUpdate update) {
        target.handle();
    }
}
