/*
 * Shows a non-selectable toolbar preview row. Each bind pads the row by the side margin at both
 * ends, records it in previewView and renders it through applyPreview. applyPreview passes the
 * public fields as they currently stand to CardAnimator.setup, together with three IdMapper ids
 * and the minimal-layout pref.
 */
package org.chromium.chrome.browser.bare.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.preference.Preference;

import org.chromium.chrome.R;

import unnamed.em3;
import unnamed.BareSharedPrefs;
import unnamed.IdMapper;
import androidx.preference.PreferenceViewHolder;
import unnamed.CardAnimator;
import unnamed.BarePreviewListener;
import unnamed.BarePreviewTapListener;

/** Preference showing a preview of the toolbar; every bind re-applies the current preview state. */
public class BareToolbarPreviewPreference extends Preference implements em3 {

    /**
     * Starts at 0, while toolbarState, previewColors and previewText start null until they are
     * assigned.
     */
    public int previewStyle = 0;

    public BarePreviewListener toolbarState;
    public BarePreviewTapListener previewColors;
    public View previewView;
    public String previewText;

    public BareToolbarPreviewPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutResource(R.layout.bare_preview_layout);
        setSelectable(false);
    }

    @Override
    public final int d() {
        return 2;
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // Uses the side margin as start and end padding of the row.
        View row = holder.itemView;
        // Keeps the most recently bound row.
        previewView = row;
        int rm = row.getResources().getDimensionPixelSize(R.dimen.bare_preview_side_margin);
        // Only start and end padding change; top and bottom are kept.
        row.setPaddingRelative(
                rm, row.getPaddingTop(),
                rm, row.getPaddingBottom());
        applyPreview(row);
    }

    /** Renders the current state to the view. */
    public final void applyPreview(View root) {
        // Uses the ids at indices 0, 1 and 3 of IdMapper.getIds(), skipping 2; minimal layout
        // defaults to off.
        CardAnimator.setup(
                root,
                IdMapper.getIds()[0],
                IdMapper.getIds()[1],
                IdMapper.getIds()[3],
                BareSharedPrefs.prefs.getBoolean("Bare.Appearance.MinimalLayout", false),
                toolbarState,
                previewStyle,
                previewText,
                previewColors);
    }
}
