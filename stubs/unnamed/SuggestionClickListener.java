// Stand-in for the engine's click listeners of the @memory flyout, by kind: 0 a suggestion chip,
// which hands its suggestion's index to the flyout's callback; 1 the action button, which runs the
// flyout's action.
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.ui.autofill.AtMemoryFlyoutView;

public final class SuggestionClickListener implements View.OnClickListener {
    public final byte kind;
    public AtMemoryFlyoutView flyout;
    public int index;

    public SuggestionClickListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            if (flyout.w != null) flyout.w.onResult(index);
        } else if (flyout.x != null) {
            flyout.x.run();
        }
    }
}
