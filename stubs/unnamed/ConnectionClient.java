// Stand-in for Play services' connection to an API: its listener registrations by key and the
// client it talks through.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ConnectionClient {
    public final Map registrations = new HashMap();
    public com.google.android.gms.common.internal.a apiClient;
}
