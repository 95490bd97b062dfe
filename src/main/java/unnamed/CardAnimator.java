/*
 * Fills the preview from the given ids. Slots 2 and 4 always show their default ids, editable
 * slots pass taps on to the listener, and the extra button and its label share one tap listener.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.chromium.base.Callback;

/** Shows the toolbar preview: the bottom bar's slots and the toolbar's extra button. */
public final class CardAnimator {
    private static final int[] SLOT_VIEWS = {
        R.id.bare_preview_slot_0, R.id.bare_preview_slot_1, R.id.bare_preview_slot_2,
        R.id.bare_preview_slot_3, R.id.bare_preview_slot_4
    };

    public static void setup(View root, int slot0, int slot1, int slot3, boolean minimal,
            Callback<Integer> listener, int iconResId, String label, BarePreviewTapListener tapListener) {
        // Slots 2 and 4 are not passed in, so they take the table's default ids.
        int[] ids = {slot0, slot1, IdTable.defaultId(2), slot3, IdTable.defaultId(4)};
        for (int slot = 0; slot < 5; slot++) {
            ImageView view = root.findViewById(SLOT_VIEWS[slot]);
            // The minimal layout drops slot 1; a slot set to none (-1) shows nothing.
            boolean shown = ids[slot] != -1 && !(minimal && slot == 1);
            view.setVisibility(shown ? View.VISIBLE : View.GONE);
            if (!shown) continue;
            view.setImageResource(ToolbarIconResolver.resolve(ids[slot]));
            view.setContentDescription(root.getContext().getString(ToolbarIconResolver.getLabel(ids[slot])));
            final int editedSlot = slot;
            // Only slots that IdTable marks as dynamic get a tap handler, and only when a listener
            // was given; the slot is copied to a final local for the lambda.
            view.setOnClickListener(IdTable.isDynamic(slot) && listener != null ? v -> listener.onResult(editedSlot) : null);
        }
        ImageView button = root.findViewById(R.id.bare_preview_button);
        // A zero icon resource means no button, so the image is cleared.
        if (iconResId != 0) {
            button.setImageResource(iconResId);
        } else {
            button.setImageDrawable(null);
        }
        button.setContentDescription(label);
        button.setOnClickListener(tapListener);
        TextView buttonLabel = root.findViewById(R.id.bare_preview_button_label);
        // A null label falls back to the none text, while the content description set above stays
        // null.
        buttonLabel.setText(label != null ? label : root.getContext().getString(R.string.settings_none));
        buttonLabel.setOnClickListener(tapListener);
    }
}
