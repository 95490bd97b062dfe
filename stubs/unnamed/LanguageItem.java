// Stand-in for the engine's language item of the translate language lists.
package unnamed;

public class LanguageItem {
    public final String code;
    public final String displayName;
    public final String nativeDisplayName;
    public final boolean supportsUi;

    public LanguageItem(String code, String displayName, String nativeDisplayName, boolean supportsUi) {
        this.code = code;
        this.displayName = displayName;
        this.nativeDisplayName = nativeDisplayName;
        this.supportsUi = supportsUi;
    }
}
