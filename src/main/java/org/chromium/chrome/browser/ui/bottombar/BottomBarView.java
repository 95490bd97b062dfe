/*
 * A horizontal bottom bar of five button containers sizes itself to the theme's bar height, themes
 * its background and ripples, and turns horizontal drags into music volume, window brightness or
 * tab changes. onFinishInflate must run first: it looks up the children, builds the drawables and
 * captures padding that updateLayout, applyTheme and applyAllInsets all read. On touch down, the
 * enabled swipe kind is chosen; once a move passes the slop horizontally, beginSwipe starts it.
 * For volume and brightness, a slider replaces the buttons, and each move maps the horizontal
 * offset to a 0 to 1 level. Releasing restores the buttons, or in tab mode may select the
 * neighbouring tab.
 */
package org.chromium.chrome.browser.ui.bottombar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.media.AudioManager;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.tabmodel.TabModel;

import unnamed.DrawableUtil;
import unnamed.SwipeContext;
import unnamed.TabModelSelectorBase;
import unnamed.BareToolbarTypePrefs;
import unnamed.ThemeColors;
import unnamed.ColorMath;
import unnamed.BareSharedPrefs;
import unnamed.NightMode;
import unnamed.ActivityComponent;
import unnamed.DimenUtil;
import unnamed.ColorResources;
import unnamed.TabSwitcherHolder;
import unnamed.ThemeResources;

public class BottomBarView extends LinearLayout {

   // Kinds of horizontal swipe gesture on the bar.
   private static final int SWIPE_MODE_VOLUME = 2;
   private static final int SWIPE_MODE_BRIGHTNESS = 1;
   private static final int SWIPE_MODE_NONE = 0;
   private static final int SWIPE_MODE_TAB = 3;
   /**
    * Bounds for the window brightness written during a swipe, so a drag to the far edge never sets
    * a level of zero.
    */
   private static final float WINDOW_LEVEL_MIN = 0.02f;
   private static final float WINDOW_LEVEL_MAX = 1f;
   /**
    * The four containers that get icon size, padding and ripples; the third container is left out.
    * Entries line up by index with containerRipples.
    */
   public BottomBarButtonContainer[] tintableContainers;
   public BottomBarButtonContainer[] buttonContainers;
   /**
    * Visibility of each of the five buttonContainers, saved when a volume or brightness swipe
    * starts and restored when it ends.
    */
   public final int[] savedVisibilities = new int[5];
   
   public boolean swipeDisabled;
   public View barContent;
   public LayerDrawable backgroundLayers;
   public RippleDrawable rippleOverlay;
   public int topPadding;
   public int bottomPadding;
   public int paddingStart;
   public int paddingEnd;
   public Integer currentStyle;
   public ColorStateList rippleColorList;
   public RippleDrawable baseRipple;
   public RippleDrawable[] containerRipples;
   public BottomBarButtonContainer firstContainer;
   public BottomBarButtonContainer secondContainer;
   public BottomBarButtonContainer thirdContainer;
   public BottomBarButtonContainer fourthContainer;
   public BottomBarButtonContainer fifthContainer;
   public float cornerRadius;
   public int touchSlop;
   public boolean isCompact;
   public BareToolbarSwipeSlider swipeSlider;
   public float downX;
   public float downY;
   public boolean swipeActive;
   public int swipeMode = SWIPE_MODE_NONE;
   /**
    * Level from 0 to 1 at swipe start; each move adds the horizontal offset as a fraction of the
    * view width.
    */
   public float initialLevel;
   public SwipeContext swipeContext;
   public TabSwitcherHolder tabSwitcherHolder;
   public Boolean ignoreBackground;
   public ColorStateList defaultColorList;
   public ColorStateList highlightColors;
   public int savedMode;
   public BottomBarView(final Context context, final AttributeSet attrs) {
      super(context, attrs);
   }
   /**
    * Vertical padding is half of bar height minus header row height, floored at 0. For example, a
    * height of 56 and a row of 40 give 8 top and 8 bottom at height 56. In compact mode the top
    * padding drops to 0 and the bar shrinks to 48, keeping 8 at the bottom.
    */
   public final void updateLayout(final Context context) {
      final var natural = Math.max(0,
                                    (ThemeResources.getBarHeight(context, false) -
                                     context.getResources().getDimensionPixelSize(R.dimen.overlay_drawer_header_row_height)) / 2);
      final var actual = isCompact ? 0 : natural;
      final var iconSize = context.getResources().getDimensionPixelSize(2131231083);
      final var barHeight = ThemeResources.getBarHeight(context, false) - (natural - actual);
      final var parent = getLayoutParams();
      // Layout params are reassigned only when the height really changes, which avoids needless
      // relayout requests.
      if (parent != null && parent.height != barHeight) {
         parent.height = barHeight;
         setLayoutParams(parent);
      }
      topPadding = actual;
      bottomPadding = natural;
      // applyAllInsets reads topPadding and bottomPadding, so those fields must be set before this
      // call.
      applyAllInsets();
      barContent.setPaddingRelative(paddingStart, topPadding, paddingEnd, bottomPadding);

      for (BottomBarButtonContainer container : tintableContainers) {
         container.iconSize = iconSize;
         container.topPadding = topPadding;
         container.bottomPadding = bottomPadding;
         container.refresh();
      }
   }
   
    // Swaps the first and last buttons when the menu is configured to sit on the left.
    public final void updateMenuOrder() {
        boolean flag = BareSharedPrefs.prefs.getBoolean("Bare.Toolbar.MenuOnLeft", false);
        // A fifth container at index 0 means the menu already sits on the left, so views are moved
        // only when that disagrees with the preference. After two removals three children remain,
        // and index 4 then appends at the end.
        if ((indexOfChild(fifthContainer) == 0) != flag) {
            removeView(firstContainer); 
            removeView(fifthContainer);
            if (flag) {
                addView(fifthContainer, 0);
                addView(firstContainer, 4);
            } else {
                addView(firstContainer, 0);
                addView(fifthContainer, 4);
            }
        }
    }
   
   public final void applyLayerInsets(final LayerDrawable layers) {
      // Only layer 0 is inset, vertically by the bar padding, so the background shape fills the
      // padded band.
      layers.setLayerInset(0, 0, topPadding, 0, bottomPadding);
      final Rect bounds = layers.getBounds();
      // Re-apply the current bounds so the new insets take effect.
      if (!bounds.isEmpty()) { layers.setBounds(bounds.left, bounds.top, bounds.right, bounds.bottom); }
   }
   /**
    * For example, with a slop of 8, dx 12 and dy 5 count as a swipe, but dx 12 and dy 15 do not.
    */
   public final boolean isHorizontalSwipe(final MotionEvent ev) {
      if (swipeMode == SWIPE_MODE_NONE || swipeDisabled) { return false; }
      final float dx = ev.getX() - downX;
      final float dy = ev.getY() - downY;
      return Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy);
   }
   /**
    * Tab mode only marks the swipe as active and shows no slider; it acts on release.
    */
   public final void beginSwipe() {
      if (swipeContext == null) { return; }
      swipeActive = true;
      if (swipeMode == SWIPE_MODE_TAB) { return; }
      float start = 0f;
      if (swipeMode == SWIPE_MODE_VOLUME) {
         final AudioManager audio = swipeContext.audioManager;
         if (audio != null) {
            final int min = audio.getStreamMinVolume(AudioManager.STREAM_MUSIC);
            final int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // The current volume is normalised within its range, so min 0, max 15 and current 6
            // give 0.4. An empty range leaves the start at 0.
            if (max > min) { start = (float) (audio.getStreamVolume(AudioManager.STREAM_MUSIC) - min) / (max - min); }
         }
      } else {
         final Window w = swipeContext.activity == null ? null : swipeContext.activity.getWindow();
         // A negative window brightness means no override is set, so the system setting is read
         // instead, scaled from 0 to 255 (128 gives about 0.5). If that setting is missing, 0.5 is
         // used.
         float screenLevel = w != null ? w.getAttributes().screenBrightness : -1f;
         if (screenLevel >= 0f) { start = screenLevel; }
         else {
            try { start = Math.max(0.02f, Math.min(1f, Settings.System.getInt(swipeContext.context.getContentResolver(),
                   Settings.System.SCREEN_BRIGHTNESS) / 255f)); }
            catch (final Settings.SettingNotFoundException e) { start = 0.5f; }
         }
      }
      initialLevel = start;
      for (int i = 0; i < 5; i++) {
         savedVisibilities[i] = buttonContainers[i].getVisibility();
         buttonContainers[i].setVisibility(GONE);
      }
      // A theme that has not been applied yet counts as style 0.
      swipeSlider.style = currentStyle == null ? 0 : currentStyle;
      swipeSlider.invalidate();
      // The icon is mutated before tinting, so the tint does not change other users of the same
      // drawable.
      final Drawable icon = DrawableUtil.getDrawable(swipeSlider.getContext(), swipeMode == SWIPE_MODE_VOLUME ? R.drawable.baseline_music_note_24 :
                     R.drawable.baseline_brightness_medium_24);
      swipeSlider.icon = icon;
      if (icon != null) {
         swipeSlider.icon = icon.mutate();
         swipeSlider.icon.setTint(ThemeColors.getIconColor(swipeSlider.getContext()));
      }
      final float sliderLevel = Math.max(0f, Math.min(1f, start));
      if (sliderLevel != swipeSlider.level) {
         swipeSlider.level = sliderLevel;
         swipeSlider.invalidate();
      }
      swipeSlider.setContentDescription(getContext().getString(swipeMode == SWIPE_MODE_VOLUME ? R.string.safe_browsing_mobile_ads_sliders_volume : R.string.safe_browsing_mobile_ads_sliders_brightness));
      swipeSlider.setVisibility(VISIBLE);
   }
   /**
    * Resets all per-gesture state on each down event. swipeMode is armed only when the configured
    * kind has its target: a window for brightness, an AudioManager for volume, or a
    * tabSwitcherHolder for tabs. Unknown kinds leave it at none.
    */
   public final void onTouchDown(final MotionEvent ev) {
      downX = ev.getX(); downY = ev.getY(); swipeActive = false; swipeDisabled = false; swipeMode = SWIPE_MODE_NONE;
      if (swipeContext == null) { return; }
      final int type = BareToolbarTypePrefs.getSwipeType();
      if (type == SWIPE_MODE_NONE) { return; }
      // Only enable a swipe kind whose target is available.
      if (type == SWIPE_MODE_BRIGHTNESS) {
         if ((swipeContext.activity == null ? null : swipeContext.activity.getWindow()) == null) { return; }
      } else if (type == SWIPE_MODE_VOLUME) {
         if (swipeContext.audioManager == null) { return; }
      } else if (type != SWIPE_MODE_TAB) {
         return;
      }
      if (type != SWIPE_MODE_TAB || tabSwitcherHolder != null) { swipeMode = type; }
   }

   /**
    * Style 2 tints the background layers from a color resource, overridden by a theme attribute
    * when one resolves; other styles use the bar color. Ripples are rebuilt only when the style
    * changes, while icon tints and slider style are reapplied on every call.
    */
   public final void applyTheme(final int style) {
      final var ctx = getContext();
      setBackgroundColor(ThemeResources.getBackgroundColor(ctx, style));
      int layerTint;
      if (style == 2) {
         layerTint = ctx.getColor(2131165766);
         final Integer attrColor = ColorResources.resolveColorAttr(ctx, 2131034461);
         if (attrColor != null) { layerTint = attrColor; }
      } else {
         layerTint = ThemeColors.getBarColor(ctx);
      }
      backgroundLayers.setTint(layerTint);
      barContent.invalidate();
      // The foreground color at 8% alpha goes to the overlay ripple; setRippleColor gets the same
      // color at 10%.
      final var r = ColorMath.withAlpha(NightMode.getForegroundColor(ctx, style == 2), 0.08f);
      // An existing ColorStateList is reused when its color is unchanged.
      if (rippleColorList == null || rippleColorList.getDefaultColor() != r) {
         rippleColorList = ColorStateList.valueOf(r);
      }
      rippleOverlay.setColor(rippleColorList);
      setRippleColor(ColorMath.withAlpha(NightMode.getForegroundColor(ctx, style == 2), 0.1f));
      if (currentStyle == null || currentStyle != style) {
         currentStyle = style;
         // Freshly created ripples carry no insets yet, so applyAllInsets must run after they are
         // built.
         for (int i = 0; i < tintableContainers.length; i++) { containerRipples[i] = ThemeResources.createRipple(ctx, style); }
         baseRipple = ThemeResources.createRipple(ctx, style);
         applyAllInsets();
         for (int i = 0; i < tintableContainers.length; i++) {
            final var container = tintableContainers[i];
            container.ripple = containerRipples[i];
            if (container.contentView != null && container.ripple != null) {
               container.contentView.setBackground(container.ripple);
            }
            container.refresh();
         }
         // A null ignoreBackground is treated as false.
         if (ignoreBackground == null || !ignoreBackground) { setBarBackground(baseRipple); }
      }
      final var tint = ThemeResources.getIconTint(ctx, style);
      firstContainer.applyTint(tint, style);
      secondContainer.applyTint(tint, style);
      thirdContainer.applyTint(tint, style);
      fourthContainer.applyTint(tint, style);
      fifthContainer.applyTint(tint, style);
      swipeSlider.style = style;
      swipeSlider.invalidate();
   }
   /**
    * Padding is set again after the background changes, since setting a background can change the
    * view's padding.
    */
   public final void setBarBackground(final RippleDrawable ripple) {
      if (barContent.getBackground() != ripple) {
         barContent.setBackground(ripple);
         barContent.setPaddingRelative(paddingStart, topPadding, paddingEnd, bottomPadding);
      }
   }
   /**
    * containerRipples entries stay null until applyTheme creates them, so nulls are skipped.
    * baseRipple already exists from onFinishInflate.
    */
   public final void setRippleColor(final int color) {
      if (highlightColors == null || highlightColors.getDefaultColor() != color) {
         highlightColors = ColorStateList.valueOf(color);
      }
      for (final var r : containerRipples) { if (r != null) { r.setColor(highlightColors); } }
      baseRipple.setColor(highlightColors);
   }
   /**
    * RippleDrawable is a LayerDrawable, so the base and container ripples get the same vertical
    * insets as the background layers.
    */
   public final void applyAllInsets() {
      applyLayerInsets(backgroundLayers);
      applyLayerInsets(baseRipple);
      for (final var r : containerRipples) { if (r != null) { applyLayerInsets(r); } }
   }
   @Override
   public final void onFinishInflate() {
      super.onFinishInflate();
      // Order matters here: updateMenuOrder needs the containers, and updateLayout needs
      // barContent, the drawables, the container arrays and the captured horizontal padding.
      firstContainer = findViewById(R.id.top_bar_button_0);
      secondContainer = findViewById(R.id.top_bar_button_1);
      barContent = findViewById(R.id.top_bar_button_container);
      thirdContainer = findViewById(R.id.top_bar_button_container_0);
      fourthContainer = findViewById(R.id.top_bar_button_container_1);
fifthContainer = findViewById(R.id.top_bar_button_5);
      buttonContainers = new BottomBarButtonContainer[]{firstContainer, secondContainer, thirdContainer, fourthContainer, fifthContainer};
updateMenuOrder();
         final var ctx = getContext();
      cornerRadius = DimenUtil.getDimension(ctx.getResources(), R.dimen.chat_preference_top_padding);
      backgroundLayers = (LayerDrawable) ctx.getDrawable(2131296696).mutate();
      // A transparent ripple that uses the background layers as both content and mask.
      rippleOverlay = new RippleDrawable(ColorStateList.valueOf(Color.TRANSPARENT), backgroundLayers, backgroundLayers);
      baseRipple = ThemeResources.createRipple(ctx, 3);
      tintableContainers = new BottomBarButtonContainer[] {firstContainer, secondContainer, fourthContainer, fifthContainer};
      containerRipples = new RippleDrawable[4];
      swipeSlider = findViewById(R.id.drawer);
      touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
      // The inflated horizontal padding is kept so later setPaddingRelative calls change only the
      // vertical padding.
      paddingStart = barContent.getPaddingStart();
      paddingEnd = barContent.getPaddingEnd();
      updateLayout(ctx);
   }
   @Override
   public final boolean onInterceptTouchEvent(final MotionEvent ev) {
      switch (ev.getActionMasked()) {
         case MotionEvent.ACTION_DOWN: onTouchDown(ev); return false;
         case MotionEvent.ACTION_MOVE:
         if (!swipeActive) { if (!isHorizontalSwipe(ev)) { return false; } beginSwipe(); }
         return true;
         default: return false;
      }
   }
   @Override
   public final boolean onTouchEvent(final MotionEvent ev) {
      switch (ev.getActionMasked()) {
         case MotionEvent.ACTION_DOWN: onTouchDown(ev); return true;
         case MotionEvent.ACTION_MOVE:
         if (!swipeActive && isHorizontalSwipe(ev)) { beginSwipe(); }
         if (swipeActive && swipeContext != null && swipeMode != SWIPE_MODE_TAB) {
            final int width = getWidth();
            if (width > 0) {
               // For example, a start of 0.4 with a 108 px drag on a 1080 px view gives 0.5. With
               // a volume range of 0 to 15, that rounds to step 8.
               final float level = Math.max(0f, Math.min(1f,
                     initialLevel + (ev.getX() - downX) / width));
               final float sliderLevel = Math.max(0f, Math.min(1f, level));
               if (sliderLevel != swipeSlider.level) {
                  swipeSlider.level = sliderLevel;
                  swipeSlider.invalidate();
               }
               final SwipeContext ctx = swipeContext;
               if (swipeMode == SWIPE_MODE_VOLUME) {
                  final AudioManager audio = ctx.audioManager;
                  if (audio == null) { return true; }
                  final int min = audio.getStreamMinVolume(AudioManager.STREAM_MUSIC);
                  final int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                  if (max > min) {
                     final int target = min + Math.round(level * (max - min));
                     // A SecurityException from the volume change is ignored, so the gesture
                     // carries on.
                     try { audio.setStreamVolume(AudioManager.STREAM_MUSIC, target, 0); } catch (final SecurityException e) { }
                  }
               } else {
                  final Window w = ctx.activity == null ? null : ctx.activity.getWindow();
                  if (w != null) {
                     final WindowManager.LayoutParams params = w.getAttributes();
                     params.screenBrightness = Math.max(WINDOW_LEVEL_MIN, Math.min(WINDOW_LEVEL_MAX, level));
                     w.setAttributes(params);
                  }
               }
            }
         }
         return true;
         case MotionEvent.ACTION_UP:
         case MotionEvent.ACTION_CANCEL:
         if (swipeActive) {
            // Only a release can switch tabs; a cancel just ends the swipe.
            final boolean resolved = ev.getActionMasked() == MotionEvent.ACTION_UP;
            final MotionEvent terminal = resolved ? ev : null;
            swipeActive = false;
            if (swipeMode == SWIPE_MODE_TAB) {
               if (terminal != null && tabSwitcherHolder != null) {
                  final float dx = terminal.getX() - downX;
// The threshold is the larger of four times the slop and an eighth of the width; a slop of 8 and a
// width of 1080 give 135 px.
final float threshold = Math.max(touchSlop * 4f, getWidth() / 8f);
                  if (Math.abs(dx) >= threshold) {
                     final boolean rtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
                     // Forward means a leftward drag in left-to-right layouts and a rightward drag
                     // in right-to-left ones; forward selects the next index.
                     final boolean swipedForward = rtl ? dx > 0f : dx < 0f;
                     final int dir = swipedForward ? 1 : 0;
                     final TabModelSelectorBase sel = (TabModelSelectorBase) ((ActivityComponent) tabSwitcherHolder.owner).selectorSupplier.value;
                     if (sel != null) {
                        final TabModel m = sel.getCurrentModel();
                        final int count = m.getCount();
                        final int current = m.index();
                        // There must be at least two tabs and a valid current index. Moving past
                        // either end does nothing, since the selection does not wrap.
                        if (count >= 2 && current >= 0 && current < count) {
                           final int next = current + (dir != 0 ? 1 : -1);
                           if (next >= 0 && next < count) { m.setIndex(next, 3); }
                        }
                     }
                  }
               }
            } else {
               // Volume and brightness swipes hide the slider and put back each button's saved
               // visibility.
               swipeSlider.setVisibility(GONE);
               for (int i = 0; i < 5; i++) { buttonContainers[i].setVisibility(savedVisibilities[i]); }
            }
         }
         return true;
      }
      return true;
   }

}
