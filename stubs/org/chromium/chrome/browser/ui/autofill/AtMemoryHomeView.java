// Stand-in for the engine's @memory home page: its search bar (q) and its list of entries (r).
package org.chromium.chrome.browser.ui.autofill;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class AtMemoryHomeView extends LinearLayout {
    public final AtMemorySearchBarView q;
    public final RecyclerView r;

    public AtMemoryHomeView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        q = new AtMemorySearchBarView(context);
        r = new RecyclerView(context);
        r.setLayoutManager(new LinearLayoutManager(context));
        addView(q);
        addView(r);
    }
}
