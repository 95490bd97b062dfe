// Stand-in for the engine's web contents (a page): the code only hands it on.
package org.chromium.content_public.browser;

public interface WebContents {}
