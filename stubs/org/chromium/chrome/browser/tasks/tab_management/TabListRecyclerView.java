// Stand-in for the engine's tab grid list view: a RecyclerView with the flag (e1) and the callback
// (k1) that its binder sets.
package org.chromium.chrome.browser.tasks.tab_management;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import org.chromium.base.Callback;

public class TabListRecyclerView extends RecyclerView {
    public boolean e1;
    public Callback k1;

    public TabListRecyclerView(Context context) {
        super(context);
    }
}
