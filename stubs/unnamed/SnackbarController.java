// Stand-in for the engine's snackbar controller interface: told when its snackbar's action is
// clicked and when the snackbar goes away.
package unnamed;

public interface SnackbarController {
    void onAction(Object actionData);

    void onDismiss(Object actionData);
}
