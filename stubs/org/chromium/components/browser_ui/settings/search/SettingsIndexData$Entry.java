// Stand-in for the engine's settings search index entry: one row of a searchable settings page.
package org.chromium.components.browser_ui.settings.search;

import android.os.Bundle;

public class SettingsIndexData$Entry {
    /** The row's key. */
    public String r;
    /** The page that the row opens, for rows of the main settings. */
    public String u;
    public String[] v;
    /** Launch data of the result views (not set by this index). */
    public String w;
    public Bundle x;
    /** The group: the page that holds the row. */
    public String y;
    /** The page that holds the row. */
    public String z;
    /** Arguments of the page that the row opens. */
    public Bundle A;
    /** Whether the row may be found. */
    public boolean B;
    /** Title and summary, normalized for matching. */
    public String C;
    public String D;
    /** Title and summary as shown, and the group's title. */
    public String title;
    public String summary;
    public String groupTitle;
}
