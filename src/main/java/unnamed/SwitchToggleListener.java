package unnamed;

import org.chromium.base.Callback;

/**
 * A security switch of the setup wizard: marks the switch touched (bit 1 << switchIndex, so that
 * the profile's value no longer replaces it), hands the state on and keeps the draft.
 */
public final class SwitchToggleListener implements Callback<Boolean> {
    public SetupWizardController controller;
    public Callback callback;
    public byte switchIndex;

    @Override
    public void onResult(Boolean checked) {
        controller.draft.securityTouched |= 1 << switchIndex;
        callback.onResult(checked);
        controller.saveDraft();
    }
}
