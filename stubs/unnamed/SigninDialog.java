// Stand-in for the engine's sign-in sheet dialog.
package unnamed;

public class SigninDialog {
    public boolean dismissed;

    public void dismiss() {
        dismissed = true;
    }
}
