package unnamed;

/** Runs on the UI thread after an update check: stores its time and result, then tells the caller. */
public final class UpdateResultTask implements Runnable {
    public String latestVersion;
    public VersionCallback callback;

    @Override
    public void run() {
        BareSharedPrefs.prefs.edit()
                .putLong("Chrome.Bare.UpdateLastCheckMs", System.currentTimeMillis())
                .putString(UpdateChecker.LATEST_VERSION_KEY, latestVersion)
                .apply();
        if (callback != null) {
            callback.onResult(latestVersion);
        }
    }
}
