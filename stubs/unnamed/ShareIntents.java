// Stand-in for the engine's share intent builder of downloads: one send intent for the items that
// have a uri (a multiple send for several), typed by their common mime type; null when none has.
package unnamed;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class ShareIntents {
    public static Intent create(List<SharedItem> items) {
        ArrayList<Uri> uris = new ArrayList<>();
        String type = null;
        for (SharedItem shared : items) {
            if (shared.info == null || shared.info.uri == null) continue;
            uris.add(shared.info.uri);
            String mime = shared.item.G == null ? "*/*" : shared.item.G;
            type = type == null || type.equals(mime) ? mime : "*/*";
        }
        if (uris.isEmpty()) return null;
        Intent intent = new Intent(uris.size() == 1 ? Intent.ACTION_SEND : Intent.ACTION_SEND_MULTIPLE);
        if (uris.size() == 1) {
            intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
        } else {
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        }
        intent.setType(type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
