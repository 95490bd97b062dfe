// Stand-in for the engine's Material-styled button.
package org.chromium.ui.widget;

import android.content.Context;

import androidx.appcompat.widget.AppCompatButton;

public class ButtonCompat extends AppCompatButton {
    public ButtonCompat(Context context) {
        super(context);
    }
}
