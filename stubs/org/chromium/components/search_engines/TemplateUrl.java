// Stand-in for the engine's search engine entry: its name and keyword.
package org.chromium.components.search_engines;

public class TemplateUrl {
    private final String mShortName;
    private final String mKeyword;

    public TemplateUrl(String shortName, String keyword) {
        mShortName = shortName;
        mKeyword = keyword;
    }

    /** getKeyword. */
    public String c() {
        return mKeyword;
    }

    /** getShortName. */
    public String e() {
        return mShortName;
    }
}
