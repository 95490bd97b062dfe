/*
 * Robolectric tests that launch ChromeTabbedActivity and check the address bar, night mode, themed
 * resources and the search engine swap. The address bar tests cover how typed text becomes a
 * loaded URL or a search. Night mode follows the system or a stored setting, and the themed
 * resource tests check colours and caching. Each test starts a fresh activity with launch().
 * System configuration changes reach the activity's DarkModeController through DarkModeManager,
 * and the controller then sets the delegate's local night mode and the URL bar's text colour.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDelegate;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.omnibox.SearchEngineService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class NightModeAndOmniboxTest {
    /**
     * setup runs the activity through its creation, start and resume, so its views exist.
     */
    private static ChromeTabbedActivity launch() {
        return Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get();
    }

    @Test
    public void addressBarLoadsAUrlOrAHostWithOrWithoutAPortSearchesOtherTextAndIgnoresABlankEntry() {
        ChromeTabbedActivity activity = launch();
        EditText urlBar = activity.findViewById(R.id.url_bar);
        // Free text becomes a search URL with the text percent-encoded, spaces as %20.
        String search = "https://noai.duckduckgo.com/?q=weather%20in%20paris";
        String[] typed = {"https://a.example/b", "example.org", "example.org:8080/path", "localhost:8080", "127.0.0.1:8080", "tel:5551234", "weather in paris", "  "};
        String[] loaded = {"https://a.example/b", "https://example.org", "https://example.org:8080/path", "https://localhost:8080", "https://127.0.0.1:8080", "tel:5551234", search, search};
        for (int i = 0; i < typed.length; i++) {
            urlBar.setText(typed[i]);
            // The GO editor action submits the typed text.
            urlBar.onEditorAction(EditorInfo.IME_ACTION_GO);
            assertEquals(loaded[i], activity.selector().getCurrentTab().getUrl().a);
        }
    }

    @Test
    public void nightModeFollowsTheSystemAndRepaintsTheAddressBar() {
        ChromeTabbedActivity activity = launch();
        DarkModeController controller = activity.darkModeController;
        // With the default light system the controller is not dark, the delegate uses
        // MODE_NIGHT_NO, and the URL bar has the normal text colour.
        assertFalse(controller.isDarkModeEnabled());
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, activity.getDelegate().getLocalNightMode());
        assertEquals(activity.getColor(R.color.omnibox_text), activity.omnibox.urlBar.getCurrentTextColor());

        int[] told = {0};
        controller.addObserver(() -> told[0]++);
        Configuration night = new Configuration(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        night.uiMode = Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL;
        // A copy of the current configuration with night mode set, pushed through the manager,
        // turns the controller dark and switches the delegate and the URL bar colour.
        DarkModeManager.getInstance().onConfigurationChanged(night);
        assertTrue(controller.isDarkModeEnabled());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, activity.getDelegate().getLocalNightMode());
        assertEquals(activity.getColor(R.color.omnibox_text_incognito), activity.omnibox.urlBar.getCurrentTextColor());
        // Observers hear only of changes.
        controller.updateDarkMode();
        // The configuration change notified once, and updateDarkMode with nothing changed added no
        // second call.
        assertEquals(1, told[0]);
    }

    @Test
    @Config(qualifiers = "night")
    public void theForcedSettingWinsOverTheSystem() {
        // The stored setting is written before launch, so with a night system the activity still
        // starts light.
        BareSharedPrefs.prefs.edit().putInt("Bare.Appearance.ThemeSetting", 1).apply();
        ChromeTabbedActivity activity = launch();
        assertFalse(activity.darkModeController.isDarkModeEnabled());
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, activity.getDelegate().getLocalNightMode());
    }

    @Test
    public void themedResourcesGiveEachSchemeItsColours() {
        ChromeTabbedActivity activity = launch();
        // Scheme 0 gives the default background, and scheme 2 gives the incognito background, icon
        // and tint colours.
        ThemedResourceHelper light = new ThemedResourceHelper(activity, 0, null);
        ThemedResourceHelper dark = new ThemedResourceHelper(activity, 2, null);
        assertEquals(activity.getColor(R.color.bare_default_bg), light.getBackgroundColor());
        assertEquals(activity.getColor(R.color.omnibox_bg_incognito), dark.getBackgroundColor());
        assertEquals(activity.getColor(R.color.omnibox_icon_incognito), dark.getIconColor(2, false));
        assertEquals(activity.getColor(R.color.omnibox_secondary_text), light.getIconColor(0, true));
        // For selection, scheme 1 gives the dark selected colour and scheme 3 the default
        // background.
        assertEquals(activity.getColor(R.color.omnibox_selected_dark), ThemedResourceHelper.getSelectedColor(activity, 1));
        assertEquals(activity.getColor(R.color.bare_default_bg), ThemedResourceHelper.getSelectedColor(activity, 3));
        assertEquals(activity.getColor(R.color.omnibox_tint_incognito), dark.getTintList().getDefaultColor());

        // Selected rows show the primary colour half blended into the secondary one.
        LayerDrawable states = dark.createStateDrawable(0);
        // Marking the drawable selected picks the state layer whose colour is the 0.5 blend.
        states.setState(new int[] {android.R.attr.state_selected});
        int blend = ColorMath.blend(activity.getColor(R.color.omnibox_text_incognito), activity.getColor(R.color.omnibox_secondary_bg_incognito), 0.5f);
        assertEquals(blend, ((ColorDrawable) states.getDrawable(0).getCurrent()).getColor());
    }

    @Test
    public void themedResourcesCacheDrawablesAndStringsUntilTheConfigurationChanges() {
        ChromeTabbedActivity activity = launch();
        ThemedResourceHelper helper = new ThemedResourceHelper(activity, 0, null);
        Drawable first = helper.getDrawable(R.drawable.bare_ic_visible);
        // Each call returns a new drawable, but the cache holds the shared constant state under
        // the resource id.
        assertNotSame(first, helper.getDrawable(R.drawable.bare_ic_visible));
        assertSame(first.getConstantState(), helper.cache.drawableStates.get(R.drawable.bare_ic_visible));
        // Without arguments the text comes as it is, format signs and all.
        assertEquals("%1$s (restart to apply)", helper.getFormattedString(R.string.need_restart_summary));
        assertEquals("Agent (restart to apply)", helper.getFormattedString(R.string.need_restart_summary, "Agent"));

        ResourceCache cache = helper.cache;
        Configuration turned = new Configuration(activity.getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // Rotating keeps the cache, while doubling the density replaces it with one that holds no
        // drawable states.
        helper.onConfigurationChanged(turned);
        assertSame(cache, helper.cache);
        turned.densityDpi *= 2;
        helper.onConfigurationChanged(turned);
        assertNotSame(cache, helper.cache);
        assertNull(helper.cache.drawableStates.get(R.drawable.bare_ic_visible));
    }

    @Test
    public void aNewSearchEngineServiceTakesOverTheAddressBarsObservers() {
        ChromeTabbedActivity activity = launch();
        OmniboxCoordinator omnibox = activity.omnibox;
        SearchEngineService first = omnibox.searchEngineService;
        // The omnibox observes the service it starts with.
        assertTrue(first.w.hasObserver(omnibox));
        SearchEngineService second = new SearchEngineService();
        TypedResultCallback swap = new TypedResultCallback((byte) 8);
        swap.owner = omnibox;
        // The callback built with 8 moves the omnibox's observer from the old service to the one
        // it receives; null clears the field and leaves no service observed.
        swap.onResult(second);
        assertFalse(first.w.hasObserver(omnibox));
        assertTrue(second.w.hasObserver(omnibox));
        swap.onResult(null);
        assertNull(omnibox.searchEngineService);
        assertFalse(second.w.hasObserver(omnibox));
    }

    /**
     * The callback built with 4 casts its payload, so a String makes onResult throw
     * ClassCastException.
     */
    @Test(expected = ClassCastException.class)
    public void aPayloadOfTheWrongTypeThrows() {
        TypedResultCallback callback = new TypedResultCallback((byte) 4);
        callback.owner = launch().omnibox;
        callback.onResult("4");
    }
}
