// Stand-in for the engine's navigation handle: i (the navigation committed), d (it stayed in the
// same document) and a (the native navigation's id).
package org.chromium.content_public.browser;

public class NavigationHandle {
    public boolean i;
    public boolean d;
    public long a;
}
