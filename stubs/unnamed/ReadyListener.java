// Stand-in for a library's availability listener: told when a service is ready or failed.
package unnamed;

public interface ReadyListener {
    void onReady();

    void onFailure(int code);
}
