// Stand-in for the engine's data of a hub pane button: its label and whether it is enabled.
package unnamed;

import java.util.Objects;

public class PaneButtonData {
    public final String label;
    public final boolean enabled;

    public PaneButtonData(String label, boolean enabled) {
        this.label = label;
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PaneButtonData && ((PaneButtonData) other).enabled == enabled
                && Objects.equals(((PaneButtonData) other).label, label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(label, enabled);
    }
}
