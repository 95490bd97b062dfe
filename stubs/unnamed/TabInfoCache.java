// Stand-in for the engine's details controller of a prompt: its model, delegate and data.
package unnamed;

import java.util.function.Supplier;

import org.chromium.ui.modelutil.PropertyModel;

public class TabInfoCache {
    public PropertyModel model;
    public TileDelegate delegate;
    public Supplier supplier;
}
