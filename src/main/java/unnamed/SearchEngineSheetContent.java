/*
 * Shows a bottom sheet that lists search engines and marks the current one with a check. The
 * static showSearchEngineSheet filters the service's template URLs and works out which one is
 * current. It then builds one row per engine, with an icon, a label and a
 * SearchEngineItemClickListener, wraps the list in a new SearchEngineSheetContent and hands that
 * to the window's bottom sheet controller. The instance methods only report fixed sheet settings,
 * and getContentView returns the wrapper built during that call.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;

import org.chromium.components.browser_ui.bottomsheet.BottomSheetController;
import org.chromium.components.browser_ui.bottomsheet.BottomSheetControllerProvider;
import org.chromium.components.search_engines.TemplateUrl;
import org.chromium.components.search_engines.TemplateUrlService;
import org.chromium.ui.base.WindowAndroid;

public final class SearchEngineSheetContent implements BottomSheetPanel {

    /**
     * Null until showSearchEngineSheet assigns the wrapper FrameLayout.
     */
    public FrameLayout contentView;

    /**
     * Built once in the static block and returned by getSheetOptions for every instance, so
     * changing a flag on it changes all of these sheets.
     */
    public static final SheetOptions sheetProperties;
    static {
        SheetOptions props = new SheetOptions();
        props.swipingEnabled = true;
        props.peekEnabled = true;
        props.partialOpen = false;
        props.autoOpenOnStartup = false;
        props.anchor = 0;
        sheetProperties = props;
    }

    @Override
    public final View getContentView() {
        return contentView;
    }

    @Override
    public final View getToolbarView() {
        return null;
    }

    @Override
    public final int getSheetContentDescriptionStringId() {
        // The same string resource id is used for this description, both accessibility strings
        // below, and the header text when isSearchEngine is false.
        return 2132018900;
    }

    @Override
    public final float getFullHeightRatio() {
        return -1.0f;
    }

    @Override
    public final float getHalfHeightRatio() {
        return -3.0F;
    }

    @Override
    public final int getSheetFullHeightAccessibilityStringId() {
        return 2132018900;
    }

    @Override
    public final int getSheetClosedAccessibilityStringId() {
        return 2132018900;
    }

    @Override
    public final SheetOptions getSheetOptions() {
        return sheetProperties;
    }

    /**
     * The instance holds only its content view, so it has nothing of its own to release.
     */
    @Override
    public final void destroy() {
    }

    @Override
    public final int getPriority() {
        return 0;
    }

    @Override
    public final boolean canSuppressInAnyState() {
        return true;
    }

    @Override
    public final boolean swipeToDismissEnabled() {
        return true;
    }

    @Override
    public final int getPeekHeight() {
        return -3;
    }

    @Override
    public final int getVerticalScrollOffset() {
        return 0;
    }

    /**
     * Returns false without showing anything if the window has no bottom sheet controller or no
     * engine survives filtering; otherwise it returns the controller's answer. isSearchEngine
     * picks the header text and the rule for the current engine. Together with extra, it is copied
     * into every row's listener.
     */
    public static boolean showSearchEngineSheet(Context context,
                                                 WindowAndroid windowAndroid,
                                                 TemplateUrlService templateUrlService,
                                                 Object extra,
                                                 boolean isSearchEngine) {
        BottomSheetController controller = BottomSheetControllerProvider.from(windowAndroid);
        if (controller == null) return false;

        // Build the engine list, skipping entries whose name was already seen.
        ArrayList engines = new ArrayList();
        HashSet seenKeywords = new HashSet();
        // Entries where f() is nonzero or c() is empty are skipped, and the rest are deduplicated
        // on e() in service order, so the first of two entries with equal e() is kept.
        ArrayList allUrls = templateUrlService.e();
        for (int i = 0; i < allUrls.size(); i++) {
            TemplateUrl tu = (TemplateUrl) allUrls.get(i);
            if (tu.f() != 0 || tu.c().isEmpty()) continue;
            if (seenKeywords.add(tu.e())) engines.add(tu);
        }
        if (engines.isEmpty()) return false;

        TemplateUrl defaultEngine = templateUrlService.c();
        TemplateUrl effectiveSearchEngine = null;
        String selectedKeyword = null;
        // When isSearchEngine is true, the current engine is the service's c(), matched by g();
        // otherwise the SearchEngineChoice label is used, but only when a choice is set.
        if (isSearchEngine) {
            effectiveSearchEngine = templateUrlService.c();
        } else {
            selectedKeyword = (SearchEngineChoice.current == null) ? null : SearchEngineChoice.label;
        }

        // A one-element array lets every row listener, made before the content object exists,
        // share the slot that holder[0] fills at the end.
        final SearchEngineSheetContent[] holder = new SearchEngineSheetContent[1];

        // Build programmatic list content
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // Pixel sizes are dp times density, rounded: at density 2.75, 24dp becomes 66px.
        float density = context.getResources().getDisplayMetrics().density;
        root.setPadding(0, Math.round(4 * density), 0, 0);

        // Section header
        TextView header = new TextView(context);
        header.setText(isSearchEngine ? 2132018899 : 2132018900);
        header.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        header.setTextColor(ColorResources.resolveColor(context, 2131034477, "SemanticColorUtils"));
        header.setAlpha(0.7f);
        header.setPadding(Math.round(24 * density), Math.round(8 * density),
                Math.round(24 * density), Math.round(8 * density));
        root.addView(header);

        // Engine items
        for (int i = 0; i < engines.size(); i++) {
            TemplateUrl te = (TemplateUrl) engines.get(i);

            // Only the first available rule applies: an explicit engine, then the label (compared
            // against e()), then the service default by g(). With none of them, no row is checked.
            boolean isCurrent;
            if (effectiveSearchEngine != null) {
                isCurrent = te.g().equals(effectiveSearchEngine.g());
            } else if (selectedKeyword != null) {
                isCurrent = te.e().equals(selectedKeyword);
            } else {
                isCurrent = defaultEngine != null && te.g().equals(defaultEngine.g());
            }

            // Each row gets its own listener, carrying this engine plus the shared controller,
            // holder, default engine and extra.
            SearchEngineItemClickListener clickListener = new SearchEngineItemClickListener();
            clickListener.controller = controller;
            clickListener.holder = holder;
            clickListener.isSearchEngine = isSearchEngine;
            clickListener.engine = te;
            clickListener.defaultEngine = defaultEngine;
            clickListener.extra = extra;

            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setMinimumHeight(Math.round(56 * density));
            row.setPadding(Math.round(24 * density), 0, Math.round(24 * density), 0);
            TypedValue colorValue = new TypedValue();
            // If the theme does not define selectableItemBackground, the row gets no background
            // and so shows no press feedback.
            if (context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, colorValue, true)) {
                row.setBackgroundResource(colorValue.resourceId);
            }
            row.setClickable(true);
            row.setFocusable(true);
            row.setOnClickListener(clickListener);

            // Icon
            ImageView icon = new ImageView(context);
            int iconSize = Math.round(28 * density);
            icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // When no bitmap is available for g(), the icon is a fallback drawable built from e().
            Bitmap bitmap = SearchEngineIconLoader.loadIcon(context, te.g());
            if (bitmap != null) {
                icon.setImageDrawable(new BitmapDrawable(context.getResources(), bitmap));
            } else {
                icon.setImageDrawable(new SearchEngineFallbackIcon(te.e()));
            }
            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(iconSize, iconSize);
            iconParams.setMarginEnd(Math.round(16 * density));
            row.addView(icon, iconParams);

            // Label
            TextView label = new TextView(context);
            label.setText(te.e());
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            label.setTextColor(ColorResources.resolveColor(context, 2131034477, "SemanticColorUtils"));
            // Width 0 with weight 1 lets the label take all space left after the icon, which
            // pushes any check mark to the row's end.
            LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
            row.addView(label, labelParams);

            // Check mark for selected item
            if (isCurrent) {
                ImageView check = new ImageView(context);
                check.setImageResource(2131296603);
                check.setColorFilter(ColorResources.resolveColor(context, 2131034477, "SemanticColorUtils"));
                int checkSize = Math.round(24 * density);
                row.addView(check, new LinearLayout.LayoutParams(checkSize, checkSize));
            }

            root.addView(row);
        }

        // Wrap the list in the sheet content and request to show it.
        SearchEngineSheetContent content = new SearchEngineSheetContent();
        context.getString(2132018900);
        FrameLayout wrapper = new FrameLayout(context);
        content.contentView = wrapper;
        // The list fills the wrapper's width and sizes its height to its rows; the wrapper adds
        // 16dp of bottom padding.
        wrapper.addView(root, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        wrapper.setPadding(0, 0, 0, Math.round(16 * context.getResources().getDisplayMetrics().density));
        // Filled only now, after all rows were built, so the listeners receive the array before it
        // holds the content.
        holder[0] = content;

        // The controller's boolean answer becomes this method's result.
        return controller.e(content, true);
    }
}
