package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import org.chromium.ui.modelutil.PropertyModel;

import androidx.appcompat.app.AlertDialog;

/**
 * A small menu for one item of a list: its entries are the rows that selection builds from
 * ItemModels, each run by its ModelClickListener. The app menu opens it on a long press.
 */
public final class ItemPlacementManager {
    public final Context context;
    public final ModelListBuilder selection = new ModelListBuilder();
    public Dialog dialog;

    public ItemPlacementManager(Context context) {
        this.context = context;
        selection.adapter = new MenuItemList();
    }

    public void reset() {
        if (dialog != null) dialog.dismiss();
        dialog = null;
    }

    /** Shows selection's rows under the item's title; choosing one closes this menu, runs it, then onDone. */
    public void show(ListItemModel item, View anchor, int position, ArrayList entries, Runnable onDone) {
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(0, Math.round(8 * dp), 0, Math.round(8 * dp));
        for (Object entry : selection.adapter.items) {
            PropertyModel model = ((ListItemModel) entry).model;
            TextView row = new TextView(context);
            row.setText(((ItemModel) model.h(ItemProperties.ITEM)).title);
            row.setTextSize(16);
            row.setPadding(Math.round(24 * dp), Math.round(12 * dp), Math.round(24 * dp), Math.round(12 * dp));
            row.setOnClickListener(v -> {
                reset();
                ((View.OnClickListener) model.h(ItemProperties.ON_CLICK)).onClick(v);
                if (onDone != null) onDone.run();
            });
            column.addView(row);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        if (item != null) builder.setTitle((CharSequence) item.model.h(MenuKeys.titleKey));
        dialog = builder.setView(column).show();
    }
}
