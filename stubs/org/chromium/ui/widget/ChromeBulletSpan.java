// Stand-in for the engine's bullet span: a bullet with the engine's gap before the text.
package org.chromium.ui.widget;

import android.content.Context;
import android.text.style.BulletSpan;

public class ChromeBulletSpan extends BulletSpan {
    public ChromeBulletSpan(Context context) {
        super(Math.round(8 * context.getResources().getDisplayMetrics().density));
    }
}
