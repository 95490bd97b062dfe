package org.chromium.chrome.browser;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import org.chromium.chrome.R;

/** The launcher: the browser's main screen, which joins the project's parts. */
public class ChromeTabbedActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_browser);
    }
}
