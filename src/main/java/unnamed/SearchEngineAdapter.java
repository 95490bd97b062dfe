/*
 * Builds on SearchEngineBase and supplies the request object for a given TemplateUrl.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.search_engines.TemplateUrl;

public final class SearchEngineAdapter extends SearchEngineBase {
  public MenuItem secondaryMenuItem;
  public MenuItem mainMenuItem;

  @Override
  public final EngineRequest createRequest(TemplateUrl templateUrl2) {
    SearchRequest searchRequest = new SearchRequest();
    searchRequest.adapter = this;
    searchRequest.templateUrl = templateUrl2;
    return searchRequest;
  }

  public SearchEngineAdapter(Context context, Object itemContext, Profile profile, SearchDelegate delegate) {
    super(context, itemContext, profile, delegate);
  }
}
