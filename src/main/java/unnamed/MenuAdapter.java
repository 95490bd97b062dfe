/*
 * Builds a new view for every row on each getView call and never reuses convertView, so each
 * redraw shows the menu's current items and editing state. The constructor attaches an observer to
 * the menu's list whose callback is notifyDataSetChanged. Each row reads its data from its item's
 * PropertyModel and sends clicks back to the menu and its editor.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.HashSet;

import org.chromium.ui.modelutil.PropertyModel;

/**
 * The rows of the app menu's list, one per item of its MenuItemList: dividers (type 7) and rows
 * with a title, an optional second line, start and end icons and, while editing, a drag handle.
 * A ListModelObserver redraws the list when items come or go or a shown property changes.
 */
public final class MenuAdapter extends BaseAdapter {
    public final MenuHandler menu;

    public MenuAdapter(MenuHandler menu) {
        this.menu = menu;
        ListModelObserver observer = new ListModelObserver();
        observer.listModel = menu.list;
        observer.observedModels = new HashSet();
        observer.watchedKeys = new HashSet(Arrays.asList(MenuKeys.titleKey, MenuKeys.enabledKey, MenuKeys.iconKey, MenuKeys.drawableKey));
        // notifyDataSetChanged makes the list call getView again, so a redraw rebuilds every
        // visible row.
        observer.changeCallback = this::notifyDataSetChanged;
        menu.list.addObserver(observer);
    }

    @Override
    public int getCount() {
        return menu.list.items.size();
    }

    @Override
    public Object getItem(int position) {
        return menu.list.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        // dp turns density-independent sizes into pixels; at density 2.0 the 48dp minimum height
        // becomes 96px.
        float dp = context.getResources().getDisplayMetrics().density;
        ListItemModel item = (ListItemModel) getItem(position);
        PropertyModel model = item.model;
        if (item.type == 7) {
            View line = new View(context);
            // The divider is one dp tall after rounding: 1px at density 1, and 3px at density
            // 2.75.
            line.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(dp)));
            line.setBackgroundColor(context.getColor(R.color.bare_menu_divider));
            return line;
        }
        // The id is read up front because the drag handle, the click wiring and the long press all
        // depend on it.
        int id = model.e(MenuKeys.itemIdKey);
        boolean editing = menu.editor.isEditing();
        boolean enabled = model.i(MenuKeys.enabledKey);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setMinimumHeight(Math.round(48 * dp));
        // Only the start side has padding, so the end icons reach the row's edge.
        row.setPaddingRelative(Math.round(16 * dp), 0, 0, 0);
        row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The start icon slot is 40dp by 48dp, with the drawable centered and not scaled.
        if (model.h(MenuKeys.iconKey) != null) row.addView(icon(context, (Drawable) model.h(MenuKeys.iconKey), 40 * dp));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText((CharSequence) model.h(MenuKeys.titleKey));
        title.setTextSize(16);
        texts.addView(title);
        if (model.h(MenuKeys.summaryKey) != null) {
            TextView summary = new TextView(context);
            summary.setText((CharSequence) model.h(MenuKeys.summaryKey));
            texts.addView(summary);
        }
        // A disabled row dims only its texts, to 38% opacity; its icons stay opaque.
        texts.setAlpha(enabled ? 1f : 0.38f);
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        // The drag handle sits 52dp to 116dp from the row's end, where DragReorderLayout picks rows up.
        if (editing && menu.editor.isDraggable(id)) {
            row.addView(icon(context, DrawableUtil.getDrawable(context, R.drawable.bare_ic_drag_handle), 64 * dp));
        }
        if (model.h(MenuKeys.drawableKey) != null) {
            ImageView end = icon(context, (Drawable) model.h(MenuKeys.drawableKey), 52 * dp);
            int endId = model.e(MenuKeys.endIdKey);
            // An end id of 0 leaves the end drawable without clicks; any other id is sent to the
            // menu as if that item had been selected.
            if (endId != 0) end.setOnClickListener(v -> menu.onMenuItemSelected(endId));
            row.addView(end);
        }
        String name = AppMenuOrganizer.getItemName(id);
        // While editing, only customizable named rows get the compound listener, so other named
        // rows take no clicks during editing.
        if (enabled && name != null && (!editing || AppMenuOrganizer.isCustomizable(id))) {
            // Outside editing the item's own click runs; while editing a click moves the item between
            // the shown and the hidden part.
            CompoundClickListener click = new CompoundClickListener();
            click.owner = menu.editor;
            click.delegate = editing ? null : (View.OnClickListener) model.h(MenuKeys.clickKey);
            click.toSet = menu.list;
            click.item = item;
            click.onDone = menu::hide;
            click.position = position;
            row.setOnClickListener(click);
        } else if (enabled && name == null) {
            row.setOnClickListener((View.OnClickListener) model.h(MenuKeys.clickKey));
        }
        // The long press is attached regardless of the enabled state, so a disabled customizable
        // row still opens its item menu.
        if (!editing && AppMenuOrganizer.isCustomizable(id)) {
            LongPressMenuListener longPress = new LongPressMenuListener();
            longPress.host = menu;
            longPress.itemKey = name;
            row.setOnLongClickListener(longPress);
        }
        return row;
    }

    /**
     * Every icon is 48dp tall to match the row's minimum height; only the width differs from slot
     * to slot.
     */
    private static ImageView icon(Context context, Drawable drawable, float width) {
        ImageView view = new ImageView(context);
        view.setImageDrawable(drawable);
        view.setScaleType(ImageView.ScaleType.CENTER);
        view.setLayoutParams(new LinearLayout.LayoutParams(Math.round(width), Math.round(48 * context.getResources().getDisplayMetrics().density)));
        return view;
    }
}
