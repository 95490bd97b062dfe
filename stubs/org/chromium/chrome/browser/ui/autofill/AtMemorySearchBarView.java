// Stand-in for the engine's @memory search bar: the query field (q), the clear (r) and search (s)
// buttons, and the search controller (u). Focusing the field starts a search.
package org.chromium.chrome.browser.ui.autofill;

import android.content.Context;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import unnamed.AutofillSearchController;
import unnamed.SearchBarFocusListener;

public class AtMemorySearchBarView extends LinearLayout {
    public final EditText q;
    public final ImageButton r;
    public final ImageButton s;
    public AutofillSearchController u;

    public AtMemorySearchBarView(Context context) {
        super(context);
        q = new EditText(context);
        r = new ImageButton(context);
        s = new ImageButton(context);
        addView(q);
        addView(r);
        addView(s);
        SearchBarFocusListener focusListener = new SearchBarFocusListener();
        focusListener.searchBarView = this;
        q.setOnFocusChangeListener(focusListener);
    }
}
