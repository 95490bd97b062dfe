package unnamed;

/** The address bar's place chosen in the setup wizard: row 0 the top, row 1 the bottom. */
public final class BinaryChoiceCallback extends ChoiceCallback {
    public BinaryChoiceCallback() {
        super((byte) 4);
    }

    @Override
    public void onChoice(int position) {
        host.draft.addressBarTop = position == 0;
        view.setText(positionLabel(host, host.draft.addressBarTop));
        host.saveDraft();
    }

    public static String positionLabel(SetupWizardController host, boolean top) {
        return host.activity.getString(top ? 2132019283 : 2132019285);
    }
}
