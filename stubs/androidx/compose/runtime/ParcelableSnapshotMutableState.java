// Stand-in for Compose's parcelable snapshot state (package-private in the served compose runtime,
// which the code can't reach): holds one value.
package androidx.compose.runtime;

public class ParcelableSnapshotMutableState {
    private Object mValue;

    public ParcelableSnapshotMutableState(Object value) {
        mValue = value;
    }

    public Object getValue() {
        return mValue;
    }

    public void setValue(Object value) {
        mValue = value;
    }
}
