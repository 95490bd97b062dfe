// Stand-in for Play services' source of the API metadata that calls send: the default one.
package unnamed;

import com.google.android.gms.common.api.ApiMetadata;

public final class ApiMetadataProvider {
    private static final ApiMetadata DEFAULT = new ApiMetadata();

    public static ApiMetadata getDefault() {
        return DEFAULT;
    }
}
