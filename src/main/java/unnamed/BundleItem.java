package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

/** An item with an id, a label, an amount and a selection state, convertible to Bundles. */
public final class BundleItem {
    public String id;
    public String label;
    public AmountInfo amount;
    public boolean selected;

    /**
     * The array length equals items.size(), so an empty list gives an empty array. Every item
     * needs a non-null amount or toBundle() throws.
     */
    public static Parcelable[] toBundles(ArrayList<BundleItem> items) {
        var bundles = new Parcelable[items.size()];
        var index = 0;
        for (var item : items) {
            var bundle = new Bundle();
            bundle.putString("id", item.id);
            bundle.putString("label", item.label);
            bundle.putBundle("amount", item.amount.toBundle());
            bundle.putBoolean("selected", item.selected);
            bundles[index++] = bundle;
        }
        return bundles;
    }
}
