package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

/**
 * The send page's row before a search: how to make the other device findable (its layout's text).
 * state is the search state that the page carries over when it rebuilds.
 */
public final class DiscoveringPreference extends Preference {
    public int state;

    public DiscoveringPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void notifyChanged() {
        super.notifyChanged();
    }
}
