package unnamed;

import org.chromium.base.Callback;

/** Takes the result of a page script that nothing needs. */
public final class ScriptCallback implements Callback<String> {
    @Override
    public void onResult(String result) {}
}
