/*
 * Binds a list of Tab objects to rows of a tab switcher sheet, building every row's views in code.
 * The host's wideLayout flag picks the view type: a card with a header and a thumbnail preview, or
 * a compact row with a title and a URL. Callers set tabs and selectedTabId directly.
 * onBindViewHolder reads both, together with the host's sizes, colors and TabContentManager, to
 * fill a holder and attach new click and accessibility handlers. Thumbnails are requested with a
 * callback that holds the holder and the tab id, and onViewRecycled resets view transforms before
 * a view is reused.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.text.TextUtils;
import android.util.Size;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Objects;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabFavicon;
import org.chromium.chrome.browser.tab_ui.TabContentManager;

public final class TabListAdapter extends RecyclerView.Adapter {
    public final TabSwitcherSheet host;
    /**
     * Rows follow this list's order. Entries are cast to Tab, so any other object throws when it
     * is bound or when its id is read.
     */
    public ArrayList tabs = new ArrayList();
    /**
     * Tab id of the row drawn as selected. Changing it does not redraw anything here, and only
     * later binds read it.
     */
    public int selectedTabId = -1;

    public TabListAdapter(TabSwitcherSheet sheet) {
        // A null sheet fails here at construction, because both create and bind read host.
        host = Objects.requireNonNull(sheet);
    }

    @Override
    public final int getItemCount() {
        return tabs.size();
    }

    @Override
    public final long getItemId(int position) {
        // Ids come from the tab itself, so a tab keeps its id when it moves within the list.
        return ((Tab) tabs.get(position)).getId();
    }

    @Override
    public final int getItemViewType(int position) {
        // All rows share one type, and onCreateViewHolder builds a thumbnail card for type 1 and a compact row for
        // type 0.
        return host.wideLayout ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // thumbnail and scrim are checked for null below, because compact rows never create views
        // with those tags.
        TabViewHolder holder = (TabViewHolder) viewHolder;
        Tab tab = (Tab) tabs.get(position);
        boolean selected = ((Tab) tabs.get(position)).getId() == selectedTabId;
        View root = holder.root;
        ImageView bubble = holder.icon;
        TextView letter = holder.letter;
        TextView title = holder.title;
        TextView url = holder.url;
        ImageButton close = holder.close;
        ImageView thumbnail = holder.thumbnail;
        View scrim = holder.scrim;
        TabListAdapter adapter = holder.adapter;

        TabSwitcherSheet s = adapter.host;
        String rawUrl = tab.getUrl().k();
        boolean isNtp = loh.l(tab.getUrl());
        String titleText = tab.getTitle();
        // An empty or null title falls back to a string resource in the isNtp case and to the raw
        // k() URL text otherwise.
        if (TextUtils.isEmpty(titleText)) {
            titleText = isNtp
                    ? s.activity.getString(2132019222)
                    : rawUrl;
        }
        title.setText(titleText);
        String shortUrl = tab.getUrl().e();
        // The URL line shows only for tabs that are not isNtp and have raw URL text. It prefers
        // the e() text and uses the raw text when e() is empty.
        if (!isNtp && !TextUtils.isEmpty(rawUrl)) {
            url.setVisibility(View.VISIBLE);
            url.setText(TextUtils.isEmpty(shortUrl) ? rawUrl : shortUrl);
        } else {
            url.setVisibility(View.GONE);
        }
        // In the isNtp case no favicon is looked up, so those rows always take the letter branch.
        Bitmap favicon = isNtp ? null : TabFavicon.getBitmapWithFallback(tab, false);
        if (favicon != null) {
            bubble.setImageBitmap(favicon);
            bubble.setVisibility(View.VISIBLE);
            letter.setVisibility(View.GONE);
        } else {
            bubble.setVisibility(View.GONE);
            letter.setVisibility(View.VISIBLE);
            // The letter is the first character, upper-cased, of "+" for isNtp, else the e() text,
            // else the title; an empty source shows "?". For example, an e() text of "docs" gives
            // "D".
            String letterSource = isNtp ? "+" : TextUtils.isEmpty(shortUrl) ? titleText : shortUrl;
            letter.setText(letterSource.isEmpty() ? "?" : letterSource.substring(0, 1).toUpperCase());
        }
        // Cards use a 16dp radius and compact rows 13dp. The same radius goes to the background
        // and to the ripple mask, so the press ripple stays inside that shape.
        int corner = s.wideLayout ? s.dpToPx(16) : s.dpToPx(13);
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(corner);
        GradientDrawable ripple = new GradientDrawable();
        ripple.setCornerRadius(corner);
        ripple.setColor(-1);
        // pickForNightMode chooses between each pair of colors. This ripple tint is built once and
        // used by both branches.
        int rippleColor = s.pickForNightMode(872415231, 570425344);
        ActivityContext activity = s.activity;
        ColorStateList rippleTint = ColorStateList.valueOf(rippleColor);

        // The card branch needs both the wide flag and a FrameLayout root. A compact holder bound
        // after wideLayout flips fails the instanceof test and takes the compact branch.
        if (s.wideLayout && root instanceof FrameLayout) {
            FrameLayout card = (FrameLayout) root;
            int bgColor;
            if (selected) {
                bgColor = s.pickForNightMode(-13747620, -2892033);
            } else {
                bgColor = s.pickForNightMode(-14277077, -1447442);
            }
            bg.setColor(bgColor);
            card.setBackground(bg);
            // The ripple and border go in the foreground so they draw over the thumbnail. The
            // overlay fill is transparent, and the 2dp stroke is added only when the row is
            // selected.
            GradientDrawable overlay = new GradientDrawable();
            overlay.setCornerRadius(corner);
            overlay.setColor(0);
            if (selected) {
                overlay.setStroke(s.dpToPx(2), -13006337);
            }
            card.setForeground(new RippleDrawable(rippleTint, overlay, ripple));

            ImageView thumb = thumbnail;
            View scrimView = scrim;
            if (thumb != null && scrimView != null) {
                // boundTabId records the tab this holder now shows before the request goes out,
                // and the callback gets both the holder and tabId. The old image is cleared and
                // the thumbnail and scrim hidden, so a reused card shows no previous preview while
                // it waits.
                holder.boundTabId = tab.getId();
                thumb.setImageDrawable(null);
                thumb.setVisibility(View.GONE);
                scrimView.setVisibility(View.GONE);
                // A zero radius with color 0 turns off any text shadow left on these views.
                title.setShadowLayer(0.0f, 0.0f, s.dpToPx(1), 0);
                url.setShadowLayer(0.0f, 0.0f, s.dpToPx(1), 0);
                title.setTextColor(s.pickForNightMode(-1118482, -15000801));
                url.setTextColor(s.pickForNightMode(-6710622, -9737357));
                close.setColorFilter(s.pickForNightMode(-6710364, -9737357));

                TabContentManager manager = (TabContentManager) s.themeSupplier.get();
                // With no TabContentManager, no thumbnail is requested and the preview shows only
                // its background.
                if (manager != null) {
                    // With a positive sheetWidth, the width is half of what remains after the
                    // insets. For example, if dpToPx(18) is 36 and dpToPx(16) is 32, a sheetWidth
                    // of 1000 gives (1000 - 36 - 32) / 2 = 466. Otherwise the width is a third of
                    // the screen width.
                    int contentW = s.sheetWidth > 0
                            ? (s.sheetWidth - s.dpToPx(12 + 6) - s.dpToPx(8 + 8)) / 2
                            : activity.getResources().getDisplayMetrics().widthPixels / 3;
                    int contentH = s.dpToPx(120);
                    int tabId = tab.getId();
                    ThumbnailCallback cb = new ThumbnailCallback();
                    cb.holder = holder;
                    cb.tabId = tabId;
                    cb.imageView = thumb;
                    // Math.max keeps the width at least 1 when the insets exceed sheetWidth. The
                    // height is always dpToPx(120).
                    manager.f(tabId, new Size(Math.max(contentW, 1), contentH), cb);
                }
            }
        } else {
            // Compact rows get a background fill only when selected, and the ripple wraps that
            // fill as the view background.
            bg.setColor(selected ? s.pickForNightMode(-13618889, -1842200) : 0);
            root.setBackground(new RippleDrawable(rippleTint, bg, ripple));
        }

        root.setSelected(selected);
        // Selected rows use a formatted string resource wrapping the title, and other rows use
        // just the title.
        root.setContentDescription(selected
                ? activity.getString(2132019223, titleText)
                : titleText);
        // New listeners are made on every bind, kind 0 for the row and kind 1 for the close
        // button. Each holds this holder and tab, so a reused view never keeps handlers for the
        // tab it showed before.
        TabClickListener tapRow = new TabClickListener((byte) 0);
        tapRow.holder = holder;
        tapRow.tab = tab;
        root.setOnClickListener(tapRow);
        close.setContentDescription(activity.getString(2132019218, titleText));
        TabClickListener tapClose = new TabClickListener((byte) 1);
        tapClose.holder = holder;
        tapClose.tab = tab;
        close.setOnClickListener(tapClose);

        // Replace the close action registered for the previously bound tab.
        int previousAction = holder.accessibilityActionId;
        // -1 marks a holder with no action registered yet.
        if (previousAction != -1) {
            fxh.k(root, previousAction);
            fxh.h(root, 0);
        }
        String closeLabel = activity.getString(2132019218, titleText);
        CloseTabAccessibilityAction accessibility = new CloseTabAccessibilityAction();
        accessibility.holder = holder;
        accessibility.tab = tab;
        // The id is kept so the next bind of this holder removes this action first.
        holder.accessibilityActionId = fxh.a(root, closeLabel, accessibility);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TabSwitcherSheet sheet = host;
        ActivityContext activity = sheet.activity;
        // viewType 1 builds the card and any other value builds the compact row. Both use the same
        // tag strings for their children, except thumb and scrim, which only cards have.
        if (viewType == 1) {
            // Card with a header row and a thumbnail preview, used in the wide layout.
            FrameLayout root = new FrameLayout(activity);
            // Cards are at least 104dp tall, have 4dp margins on every side and clip their
            // children to the outline from CardOutlineProvider kind 0.
            root.setMinimumHeight(sheet.dpToPx(104));
            root.setClickable(true);
            root.setFocusable(true);
            RecyclerView.LayoutParams rootParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rootParams.setMargins(sheet.dpToPx(4), sheet.dpToPx(4), sheet.dpToPx(4), sheet.dpToPx(4));
            root.setLayoutParams(rootParams);
            root.setClipToOutline(true);
            root.setOutlineProvider(new CardOutlineProvider(sheet, (byte) 0));

            LinearLayout content = new LinearLayout(activity);
            content.setOrientation(LinearLayout.VERTICAL);
            root.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            LinearLayout header = new LinearLayout(activity);
            header.setOrientation(LinearLayout.HORIZONTAL);
            header.setGravity(Gravity.CENTER_VERTICAL);
            header.setPadding(sheet.dpToPx(9), 0, sheet.dpToPx(1), 0);
            sheet.dpToPx(20);

            // The icon and letter are stacked in one container, and onBindViewHolder makes exactly
            // one of them visible.
            ViewGroup bubble = sheet.createBackgroundLayout();
            ImageView bubbleIcon = new ImageView(activity);
            bubbleIcon.setTag("icon");
            bubbleIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
            bubble.addView(bubbleIcon, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            TextView bubbleLetter = new TextView(activity);
            bubbleLetter.setTag("letter");
            bubbleLetter.setGravity(Gravity.CENTER);
            bubbleLetter.setTextColor(sheet.pickForNightMode(-1118482, -15000801));
            bubbleLetter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            bubbleLetter.setTypeface(Typeface.DEFAULT_BOLD);
            bubble.addView(bubbleLetter, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            header.addView(bubble, new LinearLayout.LayoutParams(sheet.dpToPx(20), sheet.dpToPx(20)));

            TextView title = new TextView(activity);
            title.setTag("title");
            title.setTextColor(sheet.pickForNightMode(-1118482, -15000801));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            title.setSingleLine(true);
            title.setEllipsize(TextUtils.TruncateAt.END);
            // The title is skipped by accessibility, so the root's content description labels the
            // card.
            title.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
            titleParams.setMarginStart(sheet.dpToPx(7));
            header.addView(title, titleParams);

            // The close button is 36dp in cards and 44dp in compact rows, with the same icon
            // resource and no background fill.
            ImageButton close = new ImageButton(activity);
            close.setTag("close");
            close.setImageResource(2131297095);
            close.setColorFilter(sheet.pickForNightMode(-6710364, -9737357));
            close.setBackgroundColor(0);
            header.addView(close, new LinearLayout.LayoutParams(sheet.dpToPx(36), sheet.dpToPx(36)));
            content.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // The preview clips to the outline from CardOutlineProvider kind 1. Its background
            // color is all that shows while the thumbnail is hidden.
            FrameLayout preview = new FrameLayout(activity);
            preview.setClipToOutline(true);
            preview.setOutlineProvider(new CardOutlineProvider(sheet, (byte) 1));
            GradientDrawable previewBg = new GradientDrawable();
            previewBg.setColor(sheet.pickForNightMode(-14935008, -723720));
            preview.setBackground(previewBg);
            ImageView previewImage = new ImageView(activity);
            previewImage.setTag("thumb");
            // With the MATRIX scale type the bitmap is drawn through the view's image matrix
            // instead of being fitted to the view.
            previewImage.setScaleType(ImageView.ScaleType.MATRIX);
            previewImage.setVisibility(View.GONE);
            previewImage.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            preview.addView(previewImage, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The scrim starts hidden with zero size, and onBindViewHolder keeps it hidden.
            View scrim = new View(activity);
            scrim.setTag("scrim");
            scrim.setVisibility(View.GONE);
            preview.addView(scrim, new FrameLayout.LayoutParams(0, 0));
            // The preview is 78dp tall, with 5dp margins at the sides and bottom.
            LinearLayout.LayoutParams previewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, sheet.dpToPx(78));
            previewParams.setMargins(sheet.dpToPx(5), 0, sheet.dpToPx(5), sheet.dpToPx(5));
            content.addView(preview, previewParams);

            // onBindViewHolder always sets the URL text and visibility. This zero-sized view gives cards a URL
            // target that never takes space.
            TextView hiddenUrl = new TextView(activity);
            hiddenUrl.setTag("url");
            hiddenUrl.setVisibility(View.GONE);
            content.addView(hiddenUrl, new LinearLayout.LayoutParams(0, 0));
            return new TabViewHolder(this, root);
        }

        // The compact row places a bubble, a weighted text column and a close button on one
        // horizontal line.
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        // Compact rows are at least 58dp tall, with a 4dp bottom margin between rows.
        root.setMinimumHeight(sheet.dpToPx(58));
        root.setPadding(sheet.dpToPx(9), sheet.dpToPx(9), sheet.dpToPx(4), sheet.dpToPx(9));
        root.setClickable(true);
        root.setFocusable(true);
        RecyclerView.LayoutParams rootParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rootParams.bottomMargin = sheet.dpToPx(4);
        root.setLayoutParams(rootParams);
        sheet.dpToPx(31);

        ViewGroup bubble = sheet.createBackgroundLayout();
        ImageView bubbleIcon = new ImageView(activity);
        bubbleIcon.setTag("icon");
        bubbleIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Compact favicons are inset by 6dp and fitted, while card icons are cropped with no
        // padding.
        int iconPadding = sheet.dpToPx(6);
        bubbleIcon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        bubble.addView(bubbleIcon, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView bubbleLetter = new TextView(activity);
        bubbleLetter.setTag("letter");
        bubbleLetter.setGravity(Gravity.CENTER);
        bubbleLetter.setTextColor(sheet.pickForNightMode(-1118482, -15000801));
        bubbleLetter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        bubbleLetter.setTypeface(Typeface.DEFAULT_BOLD);
        bubble.addView(bubbleLetter, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(bubble, new LinearLayout.LayoutParams(sheet.dpToPx(31), sheet.dpToPx(31)));

        LinearLayout text = new LinearLayout(activity);
        text.setOrientation(LinearLayout.VERTICAL);
        // This hides the text views and their descendants from accessibility. The root's content
        // description is read instead.
        text.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        TextView title = new TextView(activity);
        title.setTag("title");
        title.setTextColor(sheet.pickForNightMode(-1118482, -15000801));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        title.setSingleLine(true);
        title.setEllipsize(TextUtils.TruncateAt.END);
        text.addView(title);
        TextView url = new TextView(activity);
        url.setTag("url");
        url.setTextColor(sheet.pickForNightMode(-6710622, -9737357));
        url.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        url.setSingleLine(true);
        url.setEllipsize(TextUtils.TruncateAt.END);
        LinearLayout.LayoutParams urlParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        urlParams.topMargin = sheet.dpToPx(3);
        text.addView(url, urlParams);
        // Zero width with weight 1 gives the text column all the space between the bubble and the
        // close button, so long titles ellipsize instead of pushing the button out.
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        textParams.setMarginStart(sheet.dpToPx(10));
        root.addView(text, textParams);

        ImageButton close = new ImageButton(activity);
        close.setTag("close");
        close.setImageResource(2131297095);
        close.setColorFilter(sheet.pickForNightMode(-6710364, -9737357));
        close.setBackgroundColor(0);
        root.addView(close, new LinearLayout.LayoutParams(sheet.dpToPx(44), sheet.dpToPx(44)));
        return new TabViewHolder(this, root);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        // Resets alpha and translation so a reused view starts opaque and in place, whatever
        // values it had while showing another tab.
        View root = ((TabViewHolder) viewHolder).itemView;
        root.setAlpha(1.0f);
        root.setTranslationX(0.0f);
        root.setTranslationY(0.0f);
    }
}
