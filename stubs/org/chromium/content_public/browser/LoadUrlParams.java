// Stand-in for the engine's parameters of a page load: the url, and how the load came about (its
// page transition type).
package org.chromium.content_public.browser;

public class LoadUrlParams {
    public final String url;
    public int transitionType;

    public LoadUrlParams(String url) {
        this.url = url;
    }

    public LoadUrlParams(int transitionType, String url) {
        this(url);
        this.transitionType = transitionType;
    }
}
