// Stand-in for the engine's settings page of financial accounts (an androidx fragment).
package org.chromium.chrome.browser.autofill.settings;

import androidx.fragment.app.Fragment;

public class FinancialAccountsManagementFragment extends Fragment {}
