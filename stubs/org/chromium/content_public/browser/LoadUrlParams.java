// Stand-in for the engine's parameters of a page load: the url.
package org.chromium.content_public.browser;

public class LoadUrlParams {
    public final String url;

    public LoadUrlParams(String url) {
        this.url = url;
    }
}
