package unnamed;

import java.util.HashMap;

import org.chromium.base.Callback;

// Holds a callback together with a count and a map of entries.
public final class CallbackHolder {
    public int count;
    /**
     * All fields stay unset until a caller assigns them, and entries starts as null.
     */
    public Callback callback;
    public HashMap entries;
}
