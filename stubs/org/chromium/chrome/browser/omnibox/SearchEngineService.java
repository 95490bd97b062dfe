// Stand-in for the engine's search engine service of a profile: its observers (w) and the
// supplier of the AI mode button's look (y).
package org.chromium.chrome.browser.omnibox;

import java.util.WeakHashMap;

import org.chromium.chrome.browser.profiles.Profile;

import unnamed.jha;
import unnamed.oha;

public class SearchEngineService {
    private static final WeakHashMap<Profile, SearchEngineService> sServices = new WeakHashMap<>();
    public final oha w = new oha();
    public final jha y = new jha();

    public static SearchEngineService forProfile(Profile profile) {
        return sServices.computeIfAbsent(profile, p -> new SearchEngineService());
    }
}
