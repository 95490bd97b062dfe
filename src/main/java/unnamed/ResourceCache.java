package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;

/**
 * ThemedResourceHelper's resources, resolved once for one configuration: strings, colours, theme
 * colours and drawable ids. A configuration change replaces the whole cache.
 */
public final class ResourceCache {
    public Context context;
    /** Strings, by id. */
    public SparseArray values;
    /** Colours, by colour id or theme attribute; drawable ids, by the id asked for. */
    public SparseIntArray intValues;
    public SparseArray colorStateLists;
    public SparseArray drawableStates;

    public String getString(int id) {
        String value = (String) values.get(id);
        if (value == null) {
            value = context.getString(id);
            values.put(id, value);
        }
        return value;
    }

    public int getColor(int id) {
        int index = intValues.indexOfKey(id);
        if (index >= 0) return intValues.valueAt(index);
        int color = context.getColor(id);
        intValues.put(id, color);
        return color;
    }

    public int getAttrColor(int attr) {
        int index = intValues.indexOfKey(attr);
        if (index >= 0) return intValues.valueAt(index);
        int color = ColorResources.resolveColor(context, attr, "OmniboxResourceProvider");
        intValues.put(attr, color);
        return color;
    }

    /** The drawable that the id stands for, after following resource references. */
    public int getDrawableId(int id) {
        int index = intValues.indexOfKey(id);
        if (index >= 0) return intValues.valueAt(index);
        TypedValue value = new TypedValue();
        context.getResources().getValue(id, value, true);
        intValues.put(id, value.resourceId);
        return value.resourceId;
    }
}
