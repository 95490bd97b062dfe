// Stand-in for the engine's snackbar: a message with an optional action, for the snackbar
// manager. The fields are what the engine's setters set.
package unnamed;

import android.graphics.drawable.Drawable;

public class Snackbar {
    public CharSequence text;
    public SnackbarController controller;
    public int type;
    public int identifier;
    public boolean dismissible = true;
    public boolean singleLine = true;
    public Drawable icon;
    public int durationMs;
    public String actionText;
    public Object actionData;

    public static Snackbar make(CharSequence text, SnackbarController controller, int type, int identifier) {
        Snackbar snackbar = new Snackbar();
        snackbar.text = text;
        snackbar.controller = controller;
        snackbar.type = type;
        snackbar.identifier = identifier;
        return snackbar;
    }
}
