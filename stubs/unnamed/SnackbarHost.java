// Stand-in for the owner of a snackbar (the code's name for it): the controller of its snackbars,
// with the snackbar manager that shows them, if it has one.
package unnamed;

public interface SnackbarHost extends SnackbarController {
    SnackbarManager getManager();
}
