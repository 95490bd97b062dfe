// Stand-in for Play services' internal location callback: told of a location call's result and of
// the removal of its updates.
package unnamed;

import com.google.android.gms.internal.location.zzk;

public abstract class FusedLocationCallback {
    public abstract void onResult(zzk result);

    public abstract void onRemoved();
}
