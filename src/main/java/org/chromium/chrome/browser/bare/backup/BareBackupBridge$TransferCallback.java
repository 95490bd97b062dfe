/*
 * Receives the bytes of a built transfer file with its digest string.
 */
package org.chromium.chrome.browser.bare.backup;

public interface BareBackupBridge$TransferCallback {
    void onTransfer(byte[] data, String digest);
}
