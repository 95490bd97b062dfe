package unnamed;

/** Gets the newest version that an update check found, or null when the check found none. */
public interface VersionCallback {
    void onResult(String latestVersion);
}
