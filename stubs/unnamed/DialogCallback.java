// Stand-in for the engine's answer of a confirm dialog: accepted or not, and the check box.
package unnamed;

public interface DialogCallback {
    void onResult(boolean accepted, boolean checked);
}
