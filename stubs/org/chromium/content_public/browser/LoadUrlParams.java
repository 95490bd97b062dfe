// Stand-in for the engine's parameters of a page load: the url, how the load came about (its page
// transition type), its referrer (e) and initiator (b).
package org.chromium.content_public.browser;

import unnamed.ReferrerInfo;

public class LoadUrlParams {
    public final String url;
    public int transitionType;
    public ReferrerInfo e;
    public Object b;

    public LoadUrlParams(String url) {
        this.url = url;
    }

    public LoadUrlParams(int transitionType, String url) {
        this(url);
        this.transitionType = transitionType;
    }
}
