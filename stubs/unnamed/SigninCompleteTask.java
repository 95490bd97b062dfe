// Stand-in for the engine's last step of a finished sign-in: the coordinator finishes.
package unnamed;

public final class SigninCompleteTask implements Runnable {
    public SigninSheetCoordinator coordinator;

    @Override
    public void run() {
        coordinator.finish(SigninResult.create());
    }
}
