// Stand-in for the engine's handle of a browser context (a profile).
package org.chromium.content_public.browser;

public interface BrowserContextHandle {}
