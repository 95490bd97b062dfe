package org.chromium.chrome.browser;

import android.os.Bundle;

import org.chromium.chrome.R;

import unnamed.ActivityContext;

/** The launcher: the browser's main screen, which joins the project's parts. */
public class ChromeTabbedActivity extends ActivityContext {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_browser);
    }
}
