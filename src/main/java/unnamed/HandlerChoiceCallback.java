package unnamed;

import java.util.ArrayList;

/**
 * The download app chosen in the setup wizard; values holds each row's component: null keeps
 * the browser's own downloads, "" lets the system pick an app.
 */
public final class HandlerChoiceCallback extends ChoiceCallback {
    public ArrayList values;

    public HandlerChoiceCallback(byte type) {
        super(type);
    }

    @Override
    public void onChoice(int position) {
        String component = (String) values.get(position);
        host.draft.externalDownloads = component != null;
        host.draft.downloadComponent = component == null ? "" : component;
        view.setText(host.getDefaultAppName());
        host.saveDraft();
    }
}
