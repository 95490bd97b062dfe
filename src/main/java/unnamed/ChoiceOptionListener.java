/*
 * Turns a tapped row of a slot's icon list into an item id, keeps it under that slot's key in
 * shared preferences, refreshes the preview and closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import org.chromium.chrome.browser.bare.settings.BareToolbarSettingsFragment;

/** Stores the icon picked for a slot (none is -1) and redraws the toolbar preview. */
public final class ChoiceOptionListener implements DialogInterface.OnClickListener {
    public BareToolbarSettingsFragment fragment;
    public boolean hasNoneOption;
    public int slot;
    public int[] items;
    public int offset;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // When a none row exists, the rows after it shift by offset; for example, which 3 with
        // offset 1 reads items[2].
        int itemId = hasNoneOption && which == 0 ? -1 : items[which - offset];
        BareSharedPrefs.prefs.edit().putInt(ToolbarPrefKeys.buttonSlots.keyFor(slot), itemId).apply();
        IdMapper.ids = null;
        fragment.updatePreviewPreference();
        dialog.dismiss();
    }
}
