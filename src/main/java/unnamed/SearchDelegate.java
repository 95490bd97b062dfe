package unnamed;

import org.chromium.components.search_engines.TemplateUrl;

/** Hears of the search engine picked in a search engine list that keeps the choice itself. */
public interface SearchDelegate {
    void onSearchEngineChosen(TemplateUrl engine);
}
