// Stand-in for the engine's Callback: receives one result.
package org.chromium.base;

public interface Callback<T> {
    void onResult(T result);
}
