/*
 * Looks up the newest version in a release feed. check starts a dedicated thread that runs run.
 * run fetches the feed address stored in preferences, or a fallback when none is stored. It scans
 * the response line by line for the first VERSION_PATTERN match and hands the result and callback
 * to ThreadUtils as an UpdateResultTask. getLatestVersion reads a stored value under
 * LATEST_VERSION_KEY, and isInstalledVersion compares a version with the installed one.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;

import org.chromium.base.ThreadUtils;

public final class UpdateChecker implements Runnable {
    /** The setting that holds the release feed's address. */
    public static final String FEED_URL_KEY = "Chrome.Bare.UpdateFeedUrl";
    /**
     * Preference key read by getLatestVersion.
     */
    public static final String LATEST_VERSION_KEY = "Chrome.Bare.UpdateLatestVersion";

    /**
     * Copied into a local at the start of run and passed on with the result.
     */
    public VersionCallback callback;

    /** Fetches the feed on a background thread; the callback gets the newest version, or null. */
    public static void check(VersionCallback callback) {
        UpdateChecker checker = new UpdateChecker();
        checker.callback = callback;
        // Each call starts its own thread, so overlapping checks each fetch the feed.
        new Thread(checker, "BareUpdateCheck").start();
    }

    /** The newest version that the last check found, or null. */
    public static String getLatestVersion() {
        return BareSharedPrefs.prefs.getString(LATEST_VERSION_KEY, null);
    }

    /**
     * Compares against the installed package's versionName. A lookup failure gives false, and a
     * null version throws NullPointerException.
     */
    public static boolean isInstalledVersion(String version) {
        Context context = AppContext.applicationContext;
        try {
            return version.equals(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public final void run() {
        VersionCallback callback = this.callback;
        HttpURLConnection connection = null;
        String latestVersion = null;
        try {
            // getString returns the fallback address only when the key is not set.
            connection = (HttpURLConnection) new URL(BareSharedPrefs.prefs.getString(FEED_URL_KEY, "https://updates.example/releases.atom")).openConnection();
            // Connect and read each time out after 15 seconds, which bounds how long the thread
            // blocks.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setInstanceFollowRedirects(true);
            connection.setUseCaches(false);
            connection.setRequestProperty("Accept", "application/atom+xml");
            String version = null;
            try {
                Context context = AppContext.applicationContext;
                // Used only for the User-Agent; a lookup failure leaves it null, and the bare
                // agent name is sent.
                version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            connection.setRequestProperty("User-Agent", version == null ? "ExampleBrowser" : "ExampleBrowser/".concat(version));
            // Any other status leaves latestVersion null without reading the body.
            if (connection.getResponseCode() == 200) {
                // The body is decoded with the platform default charset.
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                String found = null;
                try {
                    int totalLength = 0;
                    while (true) {
                        String line = reader.readLine();
                        if (line == null) {
                            break;
                        }
                        // Counts each line plus one for its stripped terminator; lines of 100 and
                        // 200 characters total 302. The limit is checked before matching, so the
                        // line that crosses it is not scanned.
                        totalLength += line.length() + 1;
                        // Stop reading feeds that are unexpectedly large.
                        if (totalLength > 524288) {
                            break;
                        }
                        Matcher matcher = UpdateFeed.VERSION_PATTERN.matcher(line);
                        // Only the first matching line counts, and the version is capture group 1.
                        if (matcher.find()) {
                            found = matcher.group(1);
                            break;
                        }
                    }
                } catch (Throwable th) {
                    // The close failure is ignored so the original throwable propagates.
                    try {
                        reader.close();
                    } catch (Throwable ignored) {
                    }
                    throw th;
                }
                reader.close();
                latestVersion = found;
            }
        } catch (Exception e) {
            // The check is best effort; a failure reports no version.
        } catch (Throwable th) {
            // Throwables that are not Exceptions still disconnect but end the thread without
            // posting a result.
            if (connection != null) {
                connection.disconnect();
            }
            throw th;
        }
        // Reached after success or a caught Exception, so the connection is released on both
        // paths.
        if (connection != null) {
            connection.disconnect();
        }
        // Posts the result, null when nothing matched or the fetch failed, together with the
        // callback captured at the start.
        UpdateResultTask resultTask = new UpdateResultTask();
        resultTask.latestVersion = latestVersion;
        resultTask.callback = callback;
        ThreadUtils.f(resultTask, CodeLocation.from(217, "org/chromium/chrome/browser/bare/BareUpdateCheck.java", "lambda$check$0"));
    }
}
