// Stand-in for the engine's callback of a shared image: handed its uri, or null.
package unnamed;

public interface ShareResultCallback {
    void onResult(Object uri);
}
