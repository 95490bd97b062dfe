// Stand-in for the engine's search engine service of a profile: holds the engines that it is
// handed and the default one, which it keeps in the profile's prefs, loads at once when asked (with
// a small built-in list of public engines, the engine's prepopulated data, and the default chosen
// before), and tells its listeners and observers.
package org.chromium.components.search_engines;

import java.util.ArrayList;

import org.chromium.components.prefs.PrefService;
import org.chromium.url.GURL;

import unnamed.TemplateUrlLoadListener;
import unnamed.TemplateUrlObserver;

public class TemplateUrlService {
    /**
     * The built-in engines, the first the default: name, keyword and search url, {searchTerms}
     * standing for the text.
     */
    private static final String[][] BUILT_IN = {
        {"DuckDuckGo (no AI)", "noai.duckduckgo.com", "https://noai.duckduckgo.com/?q={searchTerms}"},
        {"DuckDuckGo", "duckduckgo.com", "https://duckduckgo.com/?q={searchTerms}"},
        {"Brave Search", "search.brave.com", "https://search.brave.com/search?q={searchTerms}"},
        {"Ecosia", "ecosia.org", "https://www.ecosia.org/search?q={searchTerms}"},
        {"Google", "google.com", "https://www.google.com/search?q={searchTerms}"},
        {"Bing", "bing.com", "https://www.bing.com/search?q={searchTerms}"},
    };
    /** The profile's pref that keeps the default engine's keyword. */
    private static final String DEFAULT_KEYWORD = "default_search_provider.keyword";
    private final PrefService mPrefs;
    private final ArrayList<TemplateUrl> mEngines = new ArrayList<>();
    private final ArrayList<TemplateUrlLoadListener> mLoadListeners = new ArrayList<>();
    private final ArrayList<TemplateUrlObserver> mObservers = new ArrayList<>();
    private TemplateUrl mDefault;
    private boolean mLoaded;

    public TemplateUrlService(PrefService prefs) {
        mPrefs = prefs;
    }

    /** addObserver. */
    public void a(TemplateUrlObserver observer) {
        mObservers.add(observer);
    }

    /** getDefaultSearchEngineTemplateUrl. */
    public TemplateUrl c() {
        return mDefault;
    }

    /** getTemplateUrls. */
    public ArrayList e() {
        return new ArrayList<>(mEngines);
    }

    /** isLoaded. */
    public boolean g() {
        return mLoaded;
    }

    /** load. */
    public void i() {
        if (mLoaded) return;
        mLoaded = true;
        for (String[] engine : BUILT_IN) mEngines.add(new TemplateUrl(engine[0], engine[1], engine[2], 0));
        mDefault = mEngines.get(0);
        setSearchEngine(mPrefs.getString(DEFAULT_KEYWORD));
        for (TemplateUrlLoadListener listener : new ArrayList<>(mLoadListeners)) {
            listener.onTemplateUrlServiceLoaded();
        }
    }

    /** registerLoadListener. */
    public void j(TemplateUrlLoadListener listener) {
        mLoadListeners.add(listener);
    }

    /** removeObserver. */
    public void k(TemplateUrlObserver observer) {
        mObservers.remove(observer);
    }

    /** unregisterLoadListener. */
    public void m(TemplateUrlLoadListener listener) {
        mLoadListeners.remove(listener);
    }

    /** Whether the url is on the default engine's site: its host is the engine's keyword. */
    public boolean matches(GURL url) {
        return mDefault != null && url.e().equals(mDefault.c());
    }

    /** Adds an engine, as the engine's prepopulated data or the user does. */
    public void add(TemplateUrl engine) {
        mEngines.add(engine);
        changed();
    }

    /** Makes the engine with this keyword the default, and keeps its keyword. */
    public void setSearchEngine(String keyword) {
        for (TemplateUrl engine : mEngines) {
            if (!engine.c().equals(keyword)) continue;
            mDefault = engine;
            mPrefs.setString(DEFAULT_KEYWORD, keyword);
        }
        changed();
    }

    private void changed() {
        for (TemplateUrlObserver observer : new ArrayList<>(mObservers)) {
            observer.onTemplateUrlServiceChanged();
        }
    }
}
