/*
 * Declares the shared property keys for a row model as static constants and gathers all ten of
 * them in allKeys, an array typed by their common NamedLabel base.
 */
package unnamed;

public abstract class PropertyKeys {

    public static final ExtraEntry keyTitle = new ExtraEntry();
    public static final ExtraEntry keySubtitle = new ExtraEntry();
    public static final IntKey keyIcon = new IntKey(8, null);
    public static final BoolPropertyKey keyToggle = new BoolPropertyKey(null);
    public static final ObjectPropertyKey keyAction = new ObjectPropertyKey(null);
    public static final NamedLabel keyEnabled = new NamedLabel(null);
    public static final ObjectPropertyKey keyVisible = new ObjectPropertyKey(null);
    public static final ObjectPropertyKey keyChecked = new ObjectPropertyKey(null);
    public static final ObjectPropertyKey keyListener = new ObjectPropertyKey(null);
    public static final BoolPropertyKey keyTint = new BoolPropertyKey(null);
    /**
     * Each key declared above appears here exactly once, so a newly added key must also be added
     * here to belong to the full key set.
     */
    public static final NamedLabel[] allKeys = {keyTitle, keySubtitle, keyIcon, keyToggle, keyAction, keyEnabled, keyVisible, keyChecked, keyListener, keyTint};
}
