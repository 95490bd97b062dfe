// Stand-in for the engine's activity that picks a bookmark folder.
package org.chromium.chrome.browser.app.bookmarks;

import android.app.Activity;

public class BookmarkFolderPickerActivity extends Activity {}
