package unnamed;

/**
 * The search engine choice that a caller keeps while the search engine sheet is open (the setup
 * wizard's draft): the sheet checks the engine of this label instead of the default one.
 */
public final class SearchEngineChoice {
    /** Who keeps the choice; null when nobody does. */
    public static Object current;
    /** The short name of the chosen engine. */
    public static String label;
}
