package unnamed;

import org.chromium.components.search_engines.TemplateUrl;

/** Picks the engine: hands it to the adapter's delegate, or makes it the profile's default. */
public final class SearchRequest implements EngineRequest {
    public SearchEngineAdapter adapter;
    public TemplateUrl templateUrl;

    @Override
    public void run() {
        if (adapter.delegate != null) {
            adapter.delegate.onSearchEngineChosen(templateUrl);
        } else {
            ProfileManager2.getForProfile(adapter.profile).setSearchEngine(templateUrl.c());
        }
    }
}
