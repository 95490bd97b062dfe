/*
 * Builds a single-choice dialog from the toolbar types the fragment offers, giving each type a
 * label. A pick saves the type, redraws the preview and closes the dialog.
 */
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.bare.settings.BareToolbarSettingsFragment;

import java.util.ArrayList;

import androidx.appcompat.app.AlertDialog;

/** A tap on the preview's toolbar button lets the user choose the button among the offered types. */
public final class BarePreviewTapListener implements View.OnClickListener {
    public BareToolbarSettingsFragment fragment;

    @Override
    public void onClick(View view) {
        ArrayList<Integer> types = fragment.getAvailableToolbarTypes();
        CharSequence[] labels = new CharSequence[types.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = fragment.K0(labelOf(types.get(i)));
        }
        // The checked row is the current type's index in the offered list; a type not offered
        // gives indexOf -1, so no row is checked.
        new AlertDialog.Builder(fragment.F0(), R.style.AlertDialogTheme)
                .setTitle(R.string.bare_toolbar_button_title)
                .setSingleChoiceItems(labels, types.indexOf(fragment.getSelectedToolbarType()), (dialog, which) -> {
                    BareToolbarPrefs.save(types.get(which));
                    fragment.updatePreviewPreference();
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * Types 2, 3, 8 and 9 reuse the toolbar icon labels; any other type, such as 1, shows as none.
     */
    private static int labelOf(int type) {
        switch (type) {
            case 2: return ToolbarIconResolver.getLabel(IdTable.FORWARD);
            case 3: return ToolbarIconResolver.getLabel(IdTable.SEARCH);
            case 8: return ToolbarIconResolver.getLabel(IdTable.INCOGNITO);
            case 9: return ToolbarIconResolver.getLabel(IdTable.SCROLL_TOP);
            default: return R.string.settings_none;
        }
    }
}
