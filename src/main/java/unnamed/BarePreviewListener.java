package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.bare.settings.BareToolbarSettingsFragment;

import androidx.appcompat.app.AlertDialog;

/** A tap on a slot of the toolbar preview asks whether to change its icon or its action. */
public final class BarePreviewListener implements Callback<Integer> {
    public BareToolbarSettingsFragment fragment;

    @Override
    public void onResult(Integer slot) {
        onSlotClicked(slot);
    }

    public void onSlotClicked(int slot) {
        ChoiceDialogListener listener = new ChoiceDialogListener((byte) 0);
        listener.selectedIndex = slot;
        listener.extra = fragment;
        CharSequence[] choices = {fragment.K0(R.string.bare_slot_icon), fragment.K0(R.string.bare_slot_action)};
        new AlertDialog.Builder(fragment.F0(), R.style.AlertDialogTheme)
                .setTitle(R.string.bare_slot_title)
                .setItems(choices, listener)
                .show();
    }
}
