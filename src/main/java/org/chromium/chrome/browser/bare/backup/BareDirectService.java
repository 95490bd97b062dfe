package org.chromium.chrome.browser.bare.backup;

import unnamed.BareServiceBase;

/**
 * Adds no behaviour of its own; everything comes from BareServiceBase, constructed with the name of
 * its implementation, ForegroundService.
 */
public class BareDirectService extends BareServiceBase {
    public BareDirectService() {
        super("unnamed.ForegroundService");
    }
}
