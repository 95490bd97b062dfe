// Stand-in for the Play services instance id of a push subtype, which gives the push tokens of the
// platform's push service. Play services aren't here: the service is not available.
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.io.IOException;

public class PushBackend {
    public final String subtype;

    private PushBackend(String subtype) {
        this.subtype = subtype;
    }

    public static PushBackend getInstance(Context context, Bundle options) {
        return new PushBackend(options.getString("subtype"));
    }

    public String getToken(String authorizedEntity, String scope) throws IOException {
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }

    public void deleteToken(String authorizedEntity, String scope) throws IOException {
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }
}
