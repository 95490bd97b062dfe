// Stand-in for the engine's binding of an insets observer to its source.
package unnamed;

import org.chromium.base.Callback;

public class InsetsBinding {
    public jha source;
    public Callback observer;
}
