// Stand-in for the engine's continuations of a page's context menu, chosen by type: 1 is handed
// the media urls that the page's media script listed and starts a download of each through the
// native delegate; 2 (the native side's answer for a saved image) isn't reached here, as the
// native stand-in keeps that call.
package unnamed;

import java.util.List;

import org.chromium.base.Callback;
import org.chromium.url.GURL;

public final class ContextMenuResultHandler implements Callback {
    public final byte type;
    public MenuHost host;
    public Object payload;

    public ContextMenuResultHandler(byte type) {
        this.type = type;
    }

    @Override
    public void onResult(Object result) {
        if (type != 1) return;
        for (Object url : (List) result) host.nativeDelegate.b(new GURL((String) url), true);
    }
}
