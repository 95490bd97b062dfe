package unnamed;

import J.N;

/**
 * The native side's restore session over a backup file's bytes, or over a package that a transfer
 * received (a kind byte, then the backup). The restore page reads and restores through its handle;
 * destroy wipes it.
 */
public final class RestoreSession {
    public long nativePtr;

    public RestoreSession(byte[] data) {
        nativePtr = N.JO(0, data);
    }

    public void destroy() {
        if (nativePtr != 0) N.VJ(20, nativePtr);
        nativePtr = 0;
    }
}
