// Stand-in for outlined engine helpers that the code reaches under this name: an iterator over an
// observer list, and building a PropertyModel from its value map.
package unnamed;

import java.util.Map;

import org.chromium.ui.modelutil.PropertyModel;

public final class DimensionUtils {
    public static ObserverIterator iterate(ObserverGroup group, ObserverGroup same) {
        return new ObserverIterator(group);
    }

    /** PropertyModel.Builder(...).with(key, value).build(): sets the key, then makes the model. */
    public static PropertyModel buildModel(Map values, NamedLabel key, Object value, Map sameValues, int unused) {
        values.put(key, value);
        return new PropertyModel(sameValues);
    }
}
