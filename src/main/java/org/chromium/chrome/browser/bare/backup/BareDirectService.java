package org.chromium.chrome.browser.bare.backup;

import unnamed.BareServiceBase;

/**
 * Adds no behaviour of its own; everything comes from BareServiceBase, constructed with this fixed
 * name.
 */
public class BareDirectService extends BareServiceBase {
    public BareDirectService() {
        super("b31");
    }
}
