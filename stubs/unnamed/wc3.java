// Stand-in for androidx.activity's ActivityResultRegistry (obfuscated name): request codes to keys
// (a), keys that wait for a result (d), the callbacks of keys (e), results that arrived without a
// callback (f, g) and dispatchResult (a(...)), which hands a result to its key's callback or keeps
// it.
package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import java.util.ArrayList;
import java.util.HashMap;

public class wc3 {
    public final HashMap<Integer, String> a = new HashMap<>();
    public final ArrayList<String> d = new ArrayList<>();
    public final HashMap<String, dd> e = new HashMap<>();
    public final HashMap<String, Object> f = new HashMap<>();
    public final HashMap<String, ActivityResult> g = new HashMap<>();

    /** dispatchResult: false when no key has this request code. */
    public boolean a(int requestCode, int resultCode, Intent data) {
        String key = a.get(requestCode);
        if (key == null) return false;
        dd entry = e.get(key);
        ActivityResult result = new ActivityResult(resultCode, data);
        if (entry == null || entry.a == null || !d.remove(key)) {
            f.remove(key);
            g.put(key, result);
        } else {
            entry.a.a(result);
        }
        return true;
    }
}
