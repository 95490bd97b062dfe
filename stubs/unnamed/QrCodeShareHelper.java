// Stand-in for the engine's QR code share screen: its context, its model (the code's bitmap under
// ShareProperties.BITMAP), the url text shown under it, whether it was saved, and what runs when
// the save is done. prepare stops the code's updates before it is saved.
package unnamed;

import android.content.Context;

import java.util.HashMap;

public class QrCodeShareHelper {
    public final Context context;
    public final HashMap<Object, Object> model = new HashMap<>();
    public String text;
    public boolean saved;
    public boolean prepared;
    public Runnable onDone;

    public QrCodeShareHelper(Context context) {
        this.context = context;
    }

    public void prepare() {
        prepared = true;
    }
}
