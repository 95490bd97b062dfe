package unnamed;

import android.content.Context;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.search_engines.TemplateUrl;

/**
 * A list of a profile's search engines: makes the request that picking an engine runs. With a
 * delegate the delegate keeps the pick; without one the pick becomes the profile's default.
 */
public abstract class SearchEngineBase {
    public final Context context;
    public final Object itemContext;
    public final Profile profile;
    public final SearchDelegate delegate;

    public SearchEngineBase(Context context, Object itemContext, Profile profile, SearchDelegate delegate) {
        this.context = context;
        this.itemContext = itemContext;
        this.profile = profile;
        this.delegate = delegate;
    }

    public abstract EngineRequest createRequest(TemplateUrl templateUrl);
}
