// Stand-in for the engine's navigation handle: i (the navigation committed), d (it stayed in the
// same document), a (the native navigation's id), k (it ended in an error page) and f (its url).
package org.chromium.content_public.browser;

import org.chromium.url.GURL;

public class NavigationHandle {
    public boolean i;
    public boolean d;
    public long a;
    public boolean k;
    public GURL f;
}
