package unnamed;

import java.util.Locale;

/** The player's page snippets, for BarePlayerBootstrapJs.wrap. */
public final class ScriptFormatter {
    /** A double tap in the centre: plays or pauses; answers whether the video is paused. */
    public static final String CENTER_TAP_ACTION =
            "const v=bp.v;if(!v)return null;if(v.paused)v.play();else v.pause();return v.paused;";
    /**
     * The video's state: [time, duration (-1 when not finite), paused, speed, shown width, shown
     * height], the sizes in CSS pixels as the video fits the window.
     */
    public static final String STATUS = "const v=bp.v;if(!v)return null;"
            + "const k=Math.min(innerWidth/v.videoWidth,innerHeight/v.videoHeight)||0;"
            + "return [v.currentTime,isFinite(v.duration)?v.duration:-1,v.paused,v.playbackRate,"
            + "v.videoWidth*k,v.videoHeight*k];";
    public static final String EXIT_FULLSCREEN =
            "if(document.fullscreenElement)document.exitFullscreen();return true;";

    /** Sets the playback speed; answers the speed the video took. */
    public static String speed(double speed) {
        return String.format(Locale.US, "const v=bp.v;if(!v)return null;v.playbackRate=%f;return v.playbackRate;", speed);
    }

    /** Sets the time at once; answers the video's time. */
    public static String commitSeek(double seconds) {
        return String.format(Locale.US, "const v=bp.v;if(!v)return null;bp.scrubT=null;v.currentTime=%f;return v.currentTime;", seconds);
    }
}
