// Stand-in for the profile data that a SessionManager holds (the code's name for it): made for an
// application context.
package unnamed;

import android.content.Context;

public class ProfileData {
    public final Context context;

    public ProfileData(Context context) {
        this.context = context;
    }
}
