/*
 * Wraps a Compose snapshot state and casts its current value to ConfigurationState each time it is
 * read.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class ComposeStateHolder {

    public StateOwner owner;
    public ParcelableSnapshotMutableState stateHolder;

    public ConfigurationState getCurrentConfiguration() {
        return (ConfigurationState) this.stateHolder.getValue();
    }
}
