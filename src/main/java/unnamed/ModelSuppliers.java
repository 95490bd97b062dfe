package unnamed;

import android.util.SparseArray;

/** The models of the bottom bar's items, each in a supplier under the item's id. */
public final class ModelSuppliers {
    private final SparseArray<jha> mSuppliers = new SparseArray<>();

    public jha supplier(int itemId) {
        jha supplier = mSuppliers.get(itemId);
        if (supplier == null) {
            supplier = new jha();
            mSuppliers.put(itemId, supplier);
        }
        return supplier;
    }
}
