/*
 * Two-option selector kept as the boolean selected: false checks the manual button and true the
 * batch button. Each bind attaches RadioClickListeners with codes 0 to 3 to both rows and both
 * buttons, and setSelected redraws the view and tells changeListener about real changes.
 */
package org.chromium.chrome.browser.bare.backup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import org.chromium.chrome.R;

import unnamed.RadioClickListener;
import unnamed.SelectionListener;

public class BareBackupKindPreference extends Preference {
    public SelectionListener changeListener;
    /**
     * False checks the manual option and true the batch option.
     */
    public boolean selected;

    public BareBackupKindPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutResource(2131624111);
        setSelectable(false);
    }

    /**
     * notifyChanged() runs in both cases. The listener fires only on a real change, so repeating
     * the current selection notifies nobody.
     */
    public final void setSelected(boolean selection) {
        if (selected == selection) {
            notifyChanged();
            return;
        }
        // The field is updated before notifyChanged, so the redraw shows the new check before the
        // listener runs.
        selected = selection;
        notifyChanged();
        SelectionListener listener = changeListener;
        if (listener != null) {
            listener.onResult(selection);
        }
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        View manualRow = holder.findViewById(R.id.bare_backup_kind_manual_row);
        View batchRow = holder.findViewById(R.id.bare_backup_kind_batch_row);
        RadioButton manualButton = (RadioButton) holder.findViewById(R.id.bare_backup_kind_manual);
        RadioButton batchButton = (RadioButton) holder.findViewById(R.id.bare_backup_kind_batch);
        // The two buttons are set from one boolean, so exactly one is checked.
        manualButton.setChecked(!selected);
        batchButton.setChecked(selected);
        // New listeners are made on every bind and replace those from the previous bind.
        RadioClickListener manualRowListener = new RadioClickListener((byte) 0);
        manualRowListener.preference = this;
        manualRow.setOnClickListener(manualRowListener);
        RadioClickListener batchRowListener = new RadioClickListener((byte) 1);
        batchRowListener.preference = this;
        batchRow.setOnClickListener(batchRowListener);
        RadioClickListener manualButtonListener = new RadioClickListener((byte) 2);
        manualButtonListener.preference = this;
        manualButton.setOnClickListener(manualButtonListener);
        RadioClickListener batchButtonListener = new RadioClickListener((byte) 3);
        batchButtonListener.preference = this;
        batchButton.setOnClickListener(batchButtonListener);
    }

}
