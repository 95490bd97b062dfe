/*
 * Asks native code for the media registry entry of a WebContents: the media that the engine found
 * in the page, or null when it found none.
 */
package org.chromium.chrome.browser.bare;

import J.N;

import org.chromium.content_public.browser.WebContents;

import unnamed.MediaRegistryEntry;

/** Reads the media registry of a page through native code. */
public final class BareMediaRegistryBridge {
    public static MediaRegistryEntry getMediaEntry(WebContents webContents) {
        return (MediaRegistryEntry) N.OO(101, webContents);
    }
}
