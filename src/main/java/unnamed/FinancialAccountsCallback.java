/*
 * Passes the String result, together with the fragment's activity, to CustomTabActivity.o3.
 * requireActivity throws if the fragment is detached, and a non-String result fails the cast.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.autofill.settings.FinancialAccountsManagementFragment;
import org.chromium.chrome.browser.customtabs.CustomTabActivity;

public final class FinancialAccountsCallback implements Callback {

    public FinancialAccountsManagementFragment fragment;

    @Override
    public final void onResult(final Object value) {
        CustomTabActivity.o3(fragment.requireActivity(), (String) value);
    }
}
