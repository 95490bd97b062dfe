/*
 * A Runnable whose kind picks a branch: kind 0 delivers a stored result to the callback registered
 * for requestCode, and any other kind reports an IntentSender failure as a canceled result. The
 * fields must be set before run, and payload must be a wc for kind 0 and a SendIntentException
 * otherwise.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

public final class RegistryDispatcher implements Runnable {
    public final byte kind;
    public wc3 registry;
    public int requestCode;
    public Object payload;

    public RegistryDispatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                wc3 dispatcher = registry;
                Object result = ((wc) payload).a;
                String key = (String) dispatcher.a.get(requestCode);
                // A request code with no registered key drops the result.
                if (key == null) {
                    break;
                }
                dd entry = (dd) dispatcher.e.get(key);
                vc callback = entry != null ? entry.a : null;
                // With no callback, the result is kept in f and the key leaves g. With a callback,
                // it runs only if the key was still in d, so each d entry delivers at most once.
                if (callback == null) {
                    dispatcher.g.remove(key);
                    dispatcher.f.put(key, result);
                } else if (dispatcher.d.remove(key)) {
                    callback.a(result);
                }
                break;
            default:
                IntentSender.SendIntentException exception = (IntentSender.SendIntentException) payload;
                Intent data = new Intent()
                        .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception);
                // The exception travels in the androidx extra.
                registry.a(requestCode, Activity.RESULT_CANCELED, data);
                break;
        }
    }
}
