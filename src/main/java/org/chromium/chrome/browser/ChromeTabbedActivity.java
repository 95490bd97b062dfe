package org.chromium.chrome.browser;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import org.chromium.chrome.R;
import org.chromium.content_public.browser.WebContents;

import unnamed.VideoZoomControls;
import unnamed.VideoZoomView;

/** The launcher: the browser's main screen, which joins the project's parts. */
public class ChromeTabbedActivity extends AppCompatActivity {
    /** The player overlay while a page's video is fullscreen, else null. */
    public VideoZoomView videoZoomView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_browser);
    }

    /** The engine calls this when a page's video goes fullscreen: the player overlay covers the screen. */
    public void enterVideoFullscreen(WebContents webContents) {
        exitVideoFullscreen();
        videoZoomView = VideoZoomControls.create(this, webContents);
        addContentView(videoZoomView, new ViewGroup.LayoutParams(-1, -1));
    }

    /** Drops the player overlay: the page's video left fullscreen, or the overlay was dragged away. */
    public void exitVideoFullscreen() {
        if (videoZoomView == null) return;
        ((ViewGroup) videoZoomView.getParent()).removeView(videoZoomView);
        videoZoomView = null;
    }
}
