/*
 * Writes the picked id into the owner's draft for the slot and marks the buttons as touched. It
 * then refreshes the wizard's views and saves the draft.
 */
package unnamed;

/** The item that the setup wizard's picker chose for a bottom bar slot (0, 1 or 3). */
public final class BrowserPickerState extends ChoiceCallback {
    public SetupWizardController owner;
    public int[] ids;
    public int slot;

    public BrowserPickerState() {
        super((byte) 3);
    }

    @Override
    public void onChoice(int position) {
        OnboardingSettings draft = owner.draft;
        if (slot == 0) {
            draft.firstButton = ids[position];
        } else if (slot == 1) {
            draft.secondButton = ids[position];
        } else {
            draft.fourthButton = ids[position];
        }
        draft.buttonsTouched = true;
        owner.updateOptionsVisibility();
        owner.showSlotChoices();
        owner.saveDraft();
    }
}
