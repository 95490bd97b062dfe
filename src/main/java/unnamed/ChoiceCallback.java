package unnamed;

import android.widget.TextView;

/**
 * What a row of a setup wizard choice dialog picks: values[position] becomes the draft's open
 * links mode (type 0), bar swipe (type 1) or update checks (type 2), and the row shows its label.
 * The subclasses pick the other choices.
 */
public class ChoiceCallback {
    public final byte type;
    public SetupWizardController host;
    public int[] values;
    public TextView view;

    public ChoiceCallback(byte type) {
        this.type = type;
    }

    public void onChoice(int position) {
        int value = values[position];
        OnboardingSettings draft = host.draft;
        if (type == 0) {
            draft.openLinksInApps = value;
        } else if (type == 1) {
            draft.barSwipe = value;
        } else {
            draft.updates = value;
        }
        view.setText(label(host, type, value));
        host.saveDraft();
    }

    /** The label of a value of the choice of this type. */
    public static String label(SetupWizardController host, int type, int value) {
        if (type == 0) {
            return host.activity.getString(value == 1 ? 2132018982 : value == 2 ? 2132018981 : 2132018983);
        }
        if (type == 1) return host.choiceLabel(value);
        return host.activity.getString(value == 0 ? R.string.setup_updates_off
                : value == 1 ? R.string.setup_updates_on : R.string.setup_updates_reminder);
    }
}
