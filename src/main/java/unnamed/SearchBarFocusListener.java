/*
 * Marks search as active on the delegate when the search bar view gains focus and its u field is
 * set; losing focus does nothing.
 */
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.ui.autofill.AtMemorySearchBarView;

public final class SearchBarFocusListener implements View.OnFocusChangeListener {
    public AtMemorySearchBarView searchBarView;

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        if (searchBarView.u != null && z) {
            searchBarView.u.coordinator.delegate.setSearchActive(true);
        }
    }
}
