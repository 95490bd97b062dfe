/*
 * Builds a single-choice dialog of the user agent presets, labelled from PRESET_RESOURCES, with
 * the stored preset's row checked. Tapping a preset dismisses the list and applies it through the
 * settings page with no custom text. Tapping "custom" instead opens a second dialog prefilled with
 * the stored custom text, and only its OK applies it. Cancel in either dialog leaves the stored
 * choice as it was.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.tracing.settings.DeveloperSettings;

/**
 * Opens the user agent chooser of the developer settings: a preset applies at once; the custom
 * one first asks for its text.
 */
public final class UserAgentClickListener implements Preference.OnPreferenceClickListener {
    public DeveloperSettings settings;

    @Override
    public boolean onPreferenceClick(Preference preference) {
        Context context = settings.x1();
        // PRESETS and PRESET_RESOURCES are read by the same index, so both arrays need the same
        // length and order.
        String[] labels = new String[BareUserAgent.PRESETS.length];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = context.getString(BareUserAgent.PRESET_RESOURCES[i]);
        }
        new AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setTitle(R.string.user_agent_title)
                .setSingleChoiceItems(labels, BareUserAgent.presetIndex(BareUserAgent.getPreset()), (dialog, which) -> {
                    dialog.dismiss();
                    // which is the tapped row's position, and it indexes PRESETS because the
                    // labels were built in that same order.
                    String preset = BareUserAgent.PRESETS[which];
                    if (preset.equals("custom")) {
                        showCustomDialog(context);
                    } else {
                        settings.applyUserAgent(preset, null);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
        return true;
    }

    private void showCustomDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.user_agent_custom_dialog, null);
        EditText text = view.findViewById(R.id.user_agent_custom_text);
        text.setText(BareUserAgent.getCustom());
        // The OK handler reads the field only when tapped, so whatever the user typed by then is
        // what gets applied.
        new AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setTitle(R.string.user_agent_custom)
                .setView(view)
                .setPositiveButton(android.R.string.ok,
                        (dialog, which) -> settings.applyUserAgent("custom", text.getText().toString()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
