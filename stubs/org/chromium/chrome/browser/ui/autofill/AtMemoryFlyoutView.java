// Stand-in for the engine's @memory flyout: the chip area (q) with its flow (r) that lays the chips
// out, the title (s), a text line (t), an action button (u), the chips shown (v), the callback told
// a chosen suggestion's index (w) and the action run by the button (x).
package org.chromium.chrome.browser.ui.autofill;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

import org.chromium.base.Callback;

public class AtMemoryFlyoutView extends LinearLayout {
    public final ConstraintLayout q;
    public final Flow r;
    public final TextView s;
    public final TextView t;
    public final Button u;
    public final ArrayList v = new ArrayList();
    public Callback w;
    public Runnable x;

    public AtMemoryFlyoutView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        s = new TextView(context);
        q = new ConstraintLayout(context);
        r = new Flow(context);
        q.addView(r);
        t = new TextView(context);
        u = new Button(context);
        addView(s);
        addView(q);
        addView(t);
        addView(u);
    }
}
