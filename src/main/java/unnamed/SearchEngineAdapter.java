package unnamed;

import android.content.Context;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.search_engines.TemplateUrl;

public final class SearchEngineAdapter extends SearchEngineBase {
  public MenuItem2 secondaryMenuItem;
  public MenuItem2 mainMenuItem;

  @Override
  public final EngineRequest createRequest(TemplateUrl templateUrl2) {
    SearchRequest searchRequest = new SearchRequest();
    searchRequest.adapter = this;
    searchRequest.templateUrl = templateUrl2;
    return searchRequest;
  }

  public SearchEngineAdapter(Context context, ItemContext itemContext, Profile profile, SearchDelegate delegate) {
    super(context, itemContext, profile, delegate);
  }
}
