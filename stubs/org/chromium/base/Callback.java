// Stand-in for the engine's Callback: a function that is handed a result.
package org.chromium.base;

public interface Callback<T> {
    void onResult(T result);
}
