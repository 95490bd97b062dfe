/*
 * Handles clicks in the toolbar icon settings dialogs, with the byte `type` choosing the
 * behaviour. Type 0 is the listener for the first dialog. It reads the clicked position and opens
 * one of two follow-up pickers for the slot in `selectedIndex`. Type 1 is the listener it builds
 * for the second picker. That listener stores or clears the chosen item for the slot in shared
 * preferences. Each listener's `selectedIndex` and `extra` must be set before it is attached,
 * because `onClick` casts `extra` to a fragment for type 0 and to an id array for any other type.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.ArrayList;

import org.chromium.base.shared_preferences.SharedPreferencesManager;
import org.chromium.chrome.browser.bare.settings.BareToolbarSettingsFragment;
import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;

import androidx.appcompat.app.AlertDialog;

public final class ChoiceDialogListener implements DialogInterface.OnClickListener {
    /**
     * 0 selects the first-dialog branch; any other value takes the default branch.
     */
    public final byte type;
    public int selectedIndex;
    /**
     * A BareToolbarSettingsFragment for type 0, or the int[] of ids behind the picker rows for
     * other types.
     */
    public Object extra;

    public ChoiceDialogListener(byte type) {
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.type) {
            case 0:
                BareToolbarSettingsFragment fragment = (BareToolbarSettingsFragment) this.extra;
                int selectedIndex = this.selectedIndex;
                // The first dialog is dismissed before the picker is built, so the two dialogs
                // never show together.
                dialog.dismiss();
                int[] ids = IdTable.values;
                // Position 0 opens the picker over all 12 table ids, and any other position opens
                // the picker limited to available items.
                if (which == 0) {
                    // Slots 0 and 3 get an extra leading "none" row, but only while the minimal
                    // layout preference is on.
                    boolean minimal = BareSharedPrefs.prefs.getBoolean("Bare.Appearance.MinimalLayout", false)
                            && (selectedIndex == 0 || (selectedIndex == 3));
                    // With the "none" row there are 13 labels and each table entry moves down one
                    // place. For example, `ids[4]` lands at label 5.
                    CharSequence[] labels = new CharSequence[12 + (minimal ? 1 : 0)];
                    if (minimal) {
                        labels[0] = fragment.K0(R.string.settings_none);
                    }

                    int currentId = IdMapper.getIds()[selectedIndex];
                    int defaultIndex = -1;
                    for (int i = 0; i < 12; i++) {
                        int idx = i + (minimal ? 1 : 0);
                        labels[idx] = fragment.K0(ToolbarIconResolver.getLabel(ids[i]));
                        // If the slot's current id is not among the 12, `defaultIndex` stays -1
                        // and no row is pre-checked.
                        if (ids[i] == currentId) defaultIndex = idx;
                    }

                    boolean isMinimalLayoutActive = BareSharedPrefs.prefs.getBoolean("Bare.Appearance.MinimalLayout", false)
                            && (selectedIndex == 0 || (selectedIndex == 3))
                            && IdResolver.isSlotHidden(selectedIndex);
                    // A hidden slot in minimal layout pre-checks the "none" row and overrides any
                    // matching id found above.
                    if (isMinimalLayoutActive) defaultIndex = 0;

                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(fragment.F0(), 2132084048);
                    dialogBuilder.setTitle(R.string.bare_icon_picker_title);

                    ChoiceOptionListener optionListener = new ChoiceOptionListener();
                    optionListener.fragment = fragment;
                    optionListener.hasNoneOption = minimal;
                    optionListener.slot = selectedIndex;
                    optionListener.items = ids;
                    // The option listener gets the same offset used to build the labels, so it can
                    // map a clicked row back to `ids[row - offset]`.
                    optionListener.offset = minimal ? 1 : 0;

                    dialogBuilder.setSingleChoiceItems(labels, defaultIndex, optionListener);
                    dialogBuilder.setNegativeButton(2132019520, null);
                    dialogBuilder.show();
                } else {
                    ArrayList cachedItems = new ArrayList();
                    for (int j = 0; j < 12; j++) {
                        int itemId = ids[j];
                        // Id 1 and unavailable ids are left out of this picker.
                        if (itemId != 1 && IdTable.isItemAvailable(itemId)) {
                            cachedItems.add(itemId);
                        }
                    }
                    CharSequence[] cachedLabels = new CharSequence[cachedItems.size() + 1];
                    int[] cachedIds = new int[cachedItems.size() + 1];
                    cachedLabels[0] = fragment.K0(R.string.settings_none);
                    // Row 0 is always "none", with -1 as its id, so the arrays hold one more entry
                    // than `cachedItems`.
                    cachedIds[0] = -1;
                    int ci = 0;
                    while (ci < cachedItems.size()) {
                        cachedLabels[ci + 1] = fragment.K0(ToolbarIconResolver.getLabel((Integer) cachedItems.get(ci)));
                        cachedIds[ci + 1] = (Integer) cachedItems.get(ci);
                        ci++;
                    }

                    int currentCachedId = IdResolver.getItem(selectedIndex);
                    int currentSelection = 0;
                    // There is no break, so the last matching row wins. If the slot's item is not
                    // in the list, row 0 ("none") stays selected.
                    for (int ci2 = 0; ci2 < cachedIds.length; ci2++) {
                        if (cachedIds[ci2] == currentCachedId) {
                            currentSelection = ci2;
                        }
                    }
                    AlertDialog.Builder dialogBuilder2 = new AlertDialog.Builder(fragment.F0(), 2132084048);
                    dialogBuilder2.setTitle(R.string.bare_icon_picker_title);
                    // The type-1 listener is given the same slot and the `cachedIds` array, so its
                    // `which` indexes straight into that array.
                    ChoiceDialogListener cachedListener = new ChoiceDialogListener((byte)1);
                    cachedListener.selectedIndex = selectedIndex;
                    cachedListener.extra = cachedIds;
                    dialogBuilder2.setSingleChoiceItems(cachedLabels, currentSelection, cachedListener);
                    dialogBuilder2.setNegativeButton(2132019520, null);
                    dialogBuilder2.show();
                }
                break;
            default:
                int selectedIndex2 = this.selectedIndex;
                int[] ids2 = (int[]) this.extra;
                // `which` is the picker row, so row 0 yields -1.
                int itemId2 = ids2[which];
                // Slots that fail `isDynamic` are left unchanged and the dialog only closes.
                if (IdTable.isDynamic(selectedIndex2)) {
                    // An available item other than -1 and 1 is handed to the preferences manager
                    // under the slot's key. Any other choice removes the key.
                    if (!(itemId2 == -1 || itemId2 == 1) && IdTable.isItemAvailable(itemId2)) {
                        SharedPreferencesManager.l(itemId2, ToolbarPrefKeys.buttonActions.keyFor(selectedIndex2));
                    } else {
                        ChromeSharedPreferences.getInstance().removeKey(ToolbarPrefKeys.buttonActions.keyFor(selectedIndex2));
                    }
                }
                dialog.dismiss();
                break;
        }
    }
}
