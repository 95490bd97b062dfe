// Stand-in for the engine's text that a model holds as a string resource, read for a context.
package unnamed;

import android.content.Context;

public class TextResource {
    public final int resId;

    public TextResource(int resId) {
        this.resId = resId;
    }

    public CharSequence getText(Context context) {
        return context.getText(resId);
    }
}
