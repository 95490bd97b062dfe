// Stand-in for the library's resource helper (its name here): a colour state list by id.
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.content.res.AppCompatResources;

public final class PermissionChecker {
    public static ColorStateList getColorStateList(Context context, int id) {
        return AppCompatResources.getColorStateList(context, id);
    }
}
