package unnamed;

import android.view.View;

import org.chromium.components.browser_ui.bottomsheet.BottomSheetController;
import org.chromium.components.search_engines.TemplateUrl;

/**
 * A tap on an engine of the search engine sheet: closes the sheet and runs the pick through the
 * search engine list that extra holds (SearchEngineAdapter).
 */
public final class SearchEngineItemClickListener implements View.OnClickListener {
    public BottomSheetController controller;
    public SearchEngineSheetContent[] holder;
    public boolean isSearchEngine;
    public TemplateUrl engine;
    public TemplateUrl defaultEngine;
    public Object extra;

    @Override
    public void onClick(View view) {
        controller.hideContent(holder[0], true);
        ((SearchEngineAdapter) extra).createRequest(engine).run();
    }
}
