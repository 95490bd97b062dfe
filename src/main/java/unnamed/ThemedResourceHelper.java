/*
 * Resolves colors, drawables, tint lists and strings for a themed surface whose look is set by
 * mode, where mode 2 is the dark case. Instance lookups go through a ResourceCache that is
 * replaced whenever the configuration's form factor, locales, night flag, density or font scale
 * change. The constructor registers for configuration callbacks and builds the first cache, so
 * lookups always find one. The static helpers pick fixed colors or icons from a mode value without
 * using the cache.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;

import java.util.Locale;
import java.util.function.Function;
import java.util.regex.Pattern;

import org.chromium.base.DeviceInfo;
import org.chromium.chrome.browser.night_mode.NightModeUtils;
import org.chromium.ui.base.DeviceFormFactor;

public final class ThemedResourceHelper implements ComponentCallbacks2 {
    /**
     * Matches a dollar sign followed by one or more digits, as in $12, capturing the digits.
     */
    public static final Pattern DOLLAR_DIGITS_PATTERN = Pattern.compile("\\$(\\d+)");
    public int mode;
    public final Context context;
    public final Function resolver;
    public int densityDpi;
    public byte formFactor = 0;
    public boolean nightMode;
    public String languageTags;
    public float fontScale;
    public ResourceCache cache;

    public ThemedResourceHelper(Context context, int colorScheme, Function resolver) {
        this.context = context;
        this.mode = colorScheme;
        this.resolver = resolver;
        context.registerComponentCallbacks(this);
        updateConfiguration(context.getResources().getConfiguration());
    }

    public static int resolveIconStyle(Context context, int colorScheme, boolean incognito) {
        // Incognito always gives 2. Otherwise the result is 3 when
        // ColorSchemeChecker.matchesScheme accepts the scheme, else 1 for a dark color and 0 for a
        // light one.
        return incognito
                ? 2
                : (ColorSchemeChecker.matchesScheme(context, colorScheme, incognito)
                        ? 3
                        : (ColorMath.isDarkColor(colorScheme) ? 1 : 0));
    }

    public static int getPrimaryColor(Context context, int mode) {
        // Mode 2 picks one color; every other mode, 0 and 1 included, gets the same other color.
        if (mode == 2) {
            return context.getColor(2131166886);
        } else {
            return context.getColor(2131166885);
        }
    }

    public static int getIconResId(boolean small) {
        // The first icon applies only when small is true and alternateIconSwitch is on; otherwise
        // DeviceInfo.d() chooses between the other two.
        return small && FeatureFlags.alternateIconSwitch.isEnabled()
                ? 2131233285
                : DeviceInfo.d()
                        ? 2131233281
                        : 2131233280;
    }

    public static int getSecondaryColor(Context context, int mode) {
        if (mode == 2) {
            return context.getColor(2131166827);
        } else {
            return context.getColor(2131166831);
        }
    }

    public static int getSelectedColor(Context context, int mode) {
        // Modes 0, 1 and 2 map to fixed colors; any other mode resolves its color from a theme
        // attribute through ColorResources.
        return mode == 0
                ? context.getColor(2131165391)
                : (mode == 1
                        ? context.getColor(2131165390)
                        : (mode == 2
                                ? context.getColor(2131167283)
                                : ColorResources.resolveColor(
                                        context,
                                        2131034477,
                                        "OmniboxResourceProvider")));
    }

    public static int getHoverColor(Context context, int mode) {
        // Same mode mapping as getSelectedColor, using the hover colors.
        return mode == 0
                ? context.getColor(2131165393)
                : (mode == 1
                        ? context.getColor(2131165392)
                        : (mode == 2
                                ? context.getColor(2131167284)
                                : ColorResources.resolveColor(
                                        context,
                                        2131034479,
                                        "OmniboxResourceProvider")));
    }

    public final Drawable getDrawable(int resource) {
        ResourceCache cache = this.cache;
        SparseArray drawableStates = cache.drawableStates;
        Drawable.ConstantState constantState = (Drawable.ConstantState) drawableStates.get(resource);
        Drawable drawable;
        // The first request loads the drawable and stores its constant state. Later requests build
        // a new drawable from that state, so each caller gets its own instance.
        if (constantState != null) {
            drawable = constantState.newDrawable(cache.context.getResources());
        } else {
            drawable = DrawableUtil.getDrawable(cache.context, resource);
            drawableStates.put(resource, drawable.getConstantState());
        }
        return drawable;
    }

    public final int getIconResIdForState(boolean isHttp) {
        ResourceCache cache = this.cache;
        // When isHttp is true one fixed icon is used; otherwise alternateInfoIconSwitch picks
        // between two. All three are resolved through the cache.
        return isHttp
                ? cache.getDrawableId(2131231736)
                : cache.getDrawableId(FeatureFlags.alternateInfoIconSwitch.isEnabled()
                        ? 2131231769
                        : 2131231768);
    }

    public final ColorStateList getTintList() {
        ResourceCache cache = this.cache;
        int darkModeOverride = isDarkMode() ? 2131165555 : 2131165567;
        SparseArray tintList = cache.colorStateLists;
        ColorStateList getTintList = (ColorStateList) tintList.get(darkModeOverride);
        // Tint lists load once per cache; a configuration change drops them along with the old
        // cache.
        if (getTintList == null) {
            getTintList = cache.context.getColorStateList(darkModeOverride);
            tintList.put(darkModeOverride, getTintList);
        }
        return getTintList;
    }

    public final LayerDrawable createStateDrawable(int backgroundColor) {
        ColorDrawable backgroundDrawable = new ColorDrawable(backgroundColor);
        int primaryColor = getPrimaryColor(context, mode);
        int secondaryColor =
                isDarkMode()
                        ? context.getColor(2131165296)
                        : ColorResources.resolveColor(
                                context,
                                2131034477,
                                "OmniboxResourceProvider");
        float fraction = context.getResources().getFraction(2131427331, 1, 1);
        // The selected and hovered color blends the primary and second colors using the fraction
        // read from resources.
        int alphaComposite = ColorMath.blend(primaryColor, secondaryColor, fraction);
        ColorDrawable selectedStateDrawable = new ColorDrawable(alphaComposite);
        // In mode 2 the ripple attribute is resolved against the context NightModeUtils.c returns,
        // rather than the helper's own.
        Context materialContext =
                mode == 2
                        ? NightModeUtils.c(
                                context,
                                2132083859,
                                true)
                        : context;
        TypedValue outValue = new TypedValue();
        Resources.Theme theme = materialContext.getTheme();
        theme.resolveAttribute(2131035627, outValue, true);
        int resourceId = outValue.resourceId;
        Drawable rippleDrawable = materialContext.getDrawable(resourceId);

        StateListDrawable stateListDrawable = new StateListDrawable();
        int stateSelected = android.R.attr.state_selected;
        int stateHovered = android.R.attr.state_hovered;
        int[] emptyState = new int[0];

        stateListDrawable.addState(new int[] {stateSelected}, selectedStateDrawable);
        stateListDrawable.addState(new int[] {stateHovered}, selectedStateDrawable);
        stateListDrawable.addState(new int[] {stateSelected, stateHovered}, selectedStateDrawable);
        // StateListDrawable uses the first matching entry, and the empty state set matches
        // anything, so it has to come last as the fallback.
        stateListDrawable.addState(emptyState, backgroundDrawable);
        // The ripple layer is drawn over the state colors.
        return new LayerDrawable(new Drawable[] {stateListDrawable, rippleDrawable});
    }

    public final String getFormattedString(int stringId, CharSequence... args) {
        String formatString = this.cache.getString(stringId);
        // With no arguments formatting is skipped, so a raw string containing a percent sign comes
        // back as is instead of being parsed. Locale.ROOT keeps locale-specific formatting out of
        // the result.
        String formattedString =
                args.length != 0
                        ? String.format(Locale.ROOT, formatString, (Object[]) args)
                        : formatString;
        return formattedString;
    }

    public final int getIconColor(int mode, boolean useSecondary) {
        int color;
        // The parameter mode only picks the branch; outside mode 2 the colors come from the field
        // mode, not the parameter.
        if (mode == 2) {
            int resId = isDarkMode() ? 2131165769 : 2131166829;
            color = cache.getColor(resId);
        } else {
            Context context = this.context;
            int textColor =
                    useSecondary
                            ? getSecondaryColor(context, this.mode)
                            : getPrimaryColor(context, this.mode);
            color = textColor;
        }
        return color;
    }

    public final int getBackgroundColor() {
        boolean isDarkMode = isDarkMode();
        ResourceCache cache = this.cache;
        // Dark mode reads a fixed color and otherwise a theme attribute, both through the cache.
        return isDarkMode
                ? cache.getColor(2131165592)
                : cache.getAttrColor(2131034477);
    }

    public final int getForegroundColor() {
        return isDarkMode()
                ? this.cache.getColor(2131166920)
                : ThemeColors.getDefaultColor(context);
    }

    public final boolean isDarkMode() {
        // Depends only on mode, not on the nightMode flag read from the configuration.
        return this.mode == 2;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfiguration) {
        updateConfiguration(newConfiguration);
    }

    /**
     * Memory callbacks leave the cache in place.
     */
    @Override
    public final void onLowMemory() {}

    @Override
    public final void onTrimMemory(int level) {}

    public final void updateConfiguration(Configuration configuration) {
        byte formFactor;
        // Form factor is 4 when DeviceInfo.d() holds. Otherwise, when DeviceFormFactor.b accepts
        // the context, it is split at 600dp wide, so 720dp gives 3 and 480dp gives 2; else it is
        // 1.
        if (DeviceInfo.d()) {
            formFactor = 4;
        } else {
            Context context = this.context;
            if (DeviceFormFactor.b(context)) {
                formFactor = (byte) (configuration.screenWidthDp >= 600 ? 3 : 2);
            } else {
                formFactor = 1;
            }
        }
        String languageTags = configuration.getLocales().toLanguageTags();
        // Masks uiMode to its night bits and checks for the night-yes value.
        boolean nightMode = (configuration.uiMode & 48) == 32;
        int densityDpi = configuration.densityDpi;
        float fontScale = configuration.fontScale;
        // On the first call languageTags is null, so the equals test fails and a cache is always
        // built. After that, a change in any of the five values replaces it.
        if (formFactor != this.formFactor
                || !languageTags.equals(this.languageTags)
                || nightMode != this.nightMode
                || densityDpi != this.densityDpi
                || fontScale != this.fontScale) {
            this.formFactor = formFactor;
            this.languageTags = languageTags;
            this.nightMode = nightMode;
            this.densityDpi = densityDpi;
            this.fontScale = fontScale;
            ResourceCache newCache =
                    new ResourceCache();
            newCache.values = new SparseArray();
            newCache.intValues = new SparseIntArray();
            newCache.colorStateLists = new SparseArray();
            newCache.drawableStates = new SparseArray();
            newCache.context = this.context;
            // The new cache starts empty, so later lookups reload under the new configuration.
            this.cache = newCache;
        }
    }
}
