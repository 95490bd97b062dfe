// Stand-in for the engine's parcelable input transfer token: the token's binder.
package org.chromium.content.common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class InputTransferTokenWrapper implements Parcelable {
    public final IBinder token;

    public InputTransferTokenWrapper(IBinder token) {
        this.token = token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStrongBinder(token);
    }
}
