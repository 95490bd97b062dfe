package unnamed;

import java.util.Locale;

import org.chromium.chrome.browser.bare.player.BarePlayerBridge;
import org.chromium.content_public.browser.WebContents;

/**
 * Sends a VideoZoomView's scripts to its page through BarePlayerBridge and shows what comes back:
 * the video's time, state and speed. A null or "null" answer (no page or no video) changes nothing.
 */
public final class PlayerBridgeWrapper {
    public final VideoZoomView view;
    public final WebContents webContents;
    /** The script world that evalScript, send and the seeks run in. */
    public final int frameId;

    public PlayerBridgeWrapper(VideoZoomView view, WebContents webContents, int frameId) {
        this.view = view;
        this.webContents = webContents;
        this.frameId = frameId;
    }

    /** Runs a script whose answer nothing needs. */
    public void applyScript(String script) {
        BarePlayerBridge.runScript(webContents, script, new ScriptCallback());
    }

    /** Runs a seek; the page answers the video's time, which the controls show. */
    public void evalScript(String script, boolean asyncOfficial) {
        BarePlayerBridge.runScriptWithOptions(webContents, frameId, script, asyncOfficial, this::showTime);
    }

    /** Runs an action; the page answers whether the video is paused. */
    public void send(String action, boolean asyncOfficial) {
        BarePlayerBridge.runScriptWithOptions(webContents, frameId, BarePlayerBootstrapJs.wrap(action), asyncOfficial, result -> {
            if (!isAnswer(result)) return;
            view.paused = Boolean.parseBoolean(result);
            view.scheduleHide();
        });
    }

    /** Scales and moves the video, over ms milliseconds (0: at once). */
    public void setTransform(double scale, double x, double y, int ms) {
        String transition = ms > 0 ? "scale " + ms + "ms ease-out,translate " + ms + "ms ease-out" : "none";
        applyScript(BarePlayerBootstrapJs.wrap(String.format(Locale.US,
                "const v=bp.v;if(!v)return null;const st=v.style;st.setProperty('transition','%s','important');"
                        + "st.setProperty('scale','%f','important');bp.move(st,%f,%f);return true;",
                transition, scale, x, y)));
    }

    public void setSpeed(double speed) {
        BarePlayerBridge.runScript(webContents, BarePlayerBootstrapJs.wrap(ScriptFormatter.speed(speed)), result -> {
            if (isAnswer(result)) view.speedText.setText(VideoZoomView.formatSpeed(Double.parseDouble(result)));
        });
    }

    /** Asks the page for the video's state and shows it; the cover fades at the first answer. */
    public void poll() {
        BarePlayerBridge.runScriptWithOptions(webContents, frameId, BarePlayerBootstrapJs.wrap(ScriptFormatter.STATUS), false, this::showStatus);
    }

    public void showStatus(String result) {
        if (!isAnswer(result)) return;
        String[] s = result.replaceAll("[\\[\\]\\s]", "").split(",");
        VideoZoomView v = view;
        v.scrollLimit = Double.parseDouble(s[1]);
        v.durationText.setText(VideoZoomView.formatTime(v.scrollLimit));
        boolean paused = Boolean.parseBoolean(s[2]);
        if (paused != v.paused) {
            v.paused = paused;
            v.scheduleHide();
        }
        v.speedText.setText(VideoZoomView.formatSpeed(Double.parseDouble(s[3])));
        // The video's shown size in view pixels bounds the pan, places the bars and gives the
        // zoom that fills the view.
        v.contentWidth = Double.parseDouble(s[4]) / v.videoScale;
        v.contentHeight = Double.parseDouble(s[5]) / v.videoScale;
        if (v.getHeight() > 0 && v.contentWidth > 0 && v.contentHeight > 0) {
            v.visibleTop = (int) ((v.getHeight() - v.contentHeight) / 2);
            v.visibleBottom = (int) (v.visibleTop + v.contentHeight);
            v.doubleTapScale = Math.max(v.getWidth() / v.contentWidth, v.getHeight() / v.contentHeight);
            v.layoutControls();
        }
        // A scrub in progress owns the time shown.
        if (!v.touchActive && v.gestureMode == 0) showTime(s[0]);
        v.hideControls();
    }

    /** Shows the video's time on the label and the seek bar. */
    public void showTime(String result) {
        if (!isAnswer(result)) return;
        VideoZoomView v = view;
        v.committedTime = Double.parseDouble(result);
        v.currentTimeText.setText(VideoZoomView.formatTime(v.committedTime));
        if (v.scrollLimit > 0) v.seekBar.setProgress((int) (v.committedTime * 1000 / v.scrollLimit));
    }

    private static boolean isAnswer(String result) {
        return result != null && !result.equals("null");
    }
}
