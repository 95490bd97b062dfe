// Stand-in for the engine's search engine entry: its name, keyword, search url and starter pack
// id (0 for an ordinary engine; the @ shortcuts have one).
package org.chromium.components.search_engines;

public class TemplateUrl {
    private final String mShortName;
    private final String mKeyword;
    private final String mUrl;
    private final int mStarterPackId;

    /** An engine handed without a url is known by its keyword. */
    public TemplateUrl(String shortName, String keyword) {
        this(shortName, keyword, keyword, 0);
    }

    public TemplateUrl(String shortName, String keyword, String url, int starterPackId) {
        mShortName = shortName;
        mKeyword = keyword;
        mUrl = url;
        mStarterPackId = starterPackId;
    }

    /** getKeyword. */
    public String c() {
        return mKeyword;
    }

    /** getShortName. */
    public String e() {
        return mShortName;
    }

    /** getStarterPackId. */
    public int f() {
        return mStarterPackId;
    }

    /** getURL. */
    public String g() {
        return mUrl;
    }
}
