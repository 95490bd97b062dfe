// Stand-in for the factory of ProfileData (the code's name for it).
package unnamed;

import android.content.Context;

public final class ProfileFactory {
    public static ProfileData create(Context context) {
        return new ProfileData(context);
    }
}
