// Stand-in for the engine's one-method callback.
package org.chromium.base;

public interface Callback<T> {
    void onResult(T result);
}
