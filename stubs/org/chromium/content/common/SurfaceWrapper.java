// Stand-in for the engine's parcelable surface of the GPU process. The GPU isn't here: it carries
// its surface's id.
package org.chromium.content.common;

import android.os.Parcel;
import android.os.Parcelable;

public class SurfaceWrapper implements Parcelable {
    public static final Parcelable.Creator<SurfaceWrapper> CREATOR = new Parcelable.Creator<SurfaceWrapper>() {
        @Override
        public SurfaceWrapper createFromParcel(Parcel parcel) {
            return new SurfaceWrapper(parcel.readInt());
        }

        @Override
        public SurfaceWrapper[] newArray(int size) {
            return new SurfaceWrapper[size];
        }
    };

    public final int surfaceId;

    public SurfaceWrapper(int surfaceId) {
        this.surfaceId = surfaceId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(surfaceId);
    }
}
