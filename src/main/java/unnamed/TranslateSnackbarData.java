package unnamed;

/** The action data of the auto-translate snackbar: the language the page was translated to. */
public final class TranslateSnackbarData {
    public String language;
}
