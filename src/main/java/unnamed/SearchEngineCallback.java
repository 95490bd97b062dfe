package unnamed;

import android.widget.TextView;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.components.search_engines.TemplateUrl;
import org.chromium.components.search_engines.TemplateUrlService;

/**
 * The setup wizard's search engine row: opens the search engine sheet with the draft's engine
 * checked (SearchEngineChoice), and keeps the engine that is tapped in the draft.
 */
public final class SearchEngineCallback implements Callback<TemplateUrlService>, SearchDelegate {
    public final byte type;
    public SetupWizardController host;
    public TextView view;

    public SearchEngineCallback(byte type) {
        this.type = type;
    }

    @Override
    public void onResult(TemplateUrlService service) {
        SearchEngineChoice.current = host;
        SearchEngineChoice.label = view.getText().toString();
        SearchEngineAdapter adapter = new SearchEngineAdapter(host.activity, null, ProfileManager.b(), this);
        SearchEngineSheetContent.showSearchEngineSheet(host.activity, host.activity.windowAndroid, service, adapter, false);
    }

    @Override
    public void onSearchEngineChosen(TemplateUrl engine) {
        SearchEngineChoice.current = null;
        host.draft.engine = engine.c();
        host.draft.engineKnown = true;
        view.setText(engine.e());
        host.saveDraft();
    }
}
