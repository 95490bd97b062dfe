/*
 * Builds confirm dialogs from a `DialogSpec`. It inflates a message view with an optional checkbox
 * and creates a positive button plus an optional negative one, each wrapped in a spinner wrapper.
 * It puts these into a `PropertyModel` and asks the delegate to show it. A `ModelHolder` is shared
 * by both buttons before the model exists and is filled only after the model is built, so button
 * events can reach the model that is created later. The returned `ConfirmDialogState` bundles that
 * model with the delegate, the callback and the checkbox.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Map;

import org.chromium.components.browser_ui.widget.DualControlLayout;
import org.chromium.components.browser_ui.widget.SpinnerButtonWrapper;
import org.chromium.ui.modelutil.PropertyModel;
import org.chromium.ui.widget.ButtonCompat;

public final class DialogViewFactory {
    public final ModelChangeDelegate delegate;
    public final Context context;

    public DialogViewFactory(ModelChangeDelegate delegate, Context context) {
        this.context = context;
        this.delegate = delegate;
    }

    /**
     * The positive button gets the primary colour and `t` = 0, and the negative one gets the
     * secondary colour and `t` = 3. Only `isNegative`, stored in the `ButtonEvent`, later tells
     * the two apart.
     */
    public static SpinnerButtonWrapper createSpinnerButton(Context context, ModelHolder modelHolder, boolean isPositive, String text) {
        int pad = 0;
        int t;

        if (isPositive) {
            pad = ThemeColors.getPrimaryButtonColor(context);
            t = 0;
        } else {
            pad = ThemeColors.getSecondaryButtonColor(context);
            t = 3;
        }

        boolean isNegative = !isPositive;

        ButtonCompat button = DualControlLayout.a(context, t, text, null);
        ButtonEvent buttonEvent = new ButtonEvent();
        buttonEvent.modelHolder = modelHolder;
        buttonEvent.isNegative = isNegative;

        LayoutInflater inflater = LayoutInflater.from(context);
        SpinnerButtonWrapper spinnerButtonWrapper = (SpinnerButtonWrapper) inflater.inflate(2131624909, null);
        spinnerButtonWrapper.s = button;
        spinnerButtonWrapper.t = R.string.menu_done;
        spinnerButtonWrapper.r = R.drawable.ic_check_googblue_24dp;
        spinnerButtonWrapper.q = pad;
        spinnerButtonWrapper.v = buttonEvent;

        // The wrapper itself handles the button's clicks.
        button.setOnClickListener(spinnerButtonWrapper);

        // An Android view can have only one parent, so the button is removed from any earlier
        // parent first. Without this, `addView` throws `IllegalStateException`.
        if(spinnerButtonWrapper.s.getParent() != null) {
            ((ViewGroup) spinnerButtonWrapper.s.getParent()).removeView(spinnerButtonWrapper.s);
        }

        spinnerButtonWrapper.addView(spinnerButtonWrapper.s);
        // `addView` placed the button last in drawing order, so this brings the wrapper's `u` view
        // back to the front.
        spinnerButtonWrapper.bringChildToFront(spinnerButtonWrapper.u);
        return spinnerButtonWrapper;
    }

    public final ConfirmDialogState createDialogView(DialogSpec spec, DialogCallback callback) {
        Context context = this.context;
        View inflatedView = LayoutInflater.from(context).inflate(R.layout.confirm_dialog, (ViewGroup) null);
        TextView infoTextView = inflatedView.findViewById(R.id.confirm_dialog_message);
        CheckBox checkBox = inflatedView.findViewById(R.id.confirm_dialog_check);
        // `GONE` also removes the checkbox from layout, so the message takes its space when
        // `showCheckbox` is false.
        checkBox.setVisibility(spec.showCheckbox ? View.VISIBLE : View.GONE);
        infoTextView.setText(spec.message);
        // This lets links inside the message text be clicked.
        infoTextView.setMovementMethod(LinkMovementMethod.getInstance());
        CheckBoxHolder checkBoxHolder = new CheckBoxHolder();
        checkBoxHolder.checkBox = checkBox;
        ConfirmDialogState dialogState = new ConfirmDialogState();
        dialogState.clickHandler = new ClickHandler();
        dialogState.delegate = this.delegate;
        dialogState.callback = callback;
        dialogState.checkBoxHolder = checkBoxHolder;
        // Both buttons share this holder. It stays empty until `set` is called below, so a click
        // before then finds no model.
        ModelHolder modelHolder = new ModelHolder();
        String string = spec.positiveText;
        String altText = spec.negativeText;
        SpinnerButtonWrapper spinnerButtonWrapper = createSpinnerButton(context, modelHolder, true, string);
        SpinnerButtonWrapper spinnerButtonWrapper2;
        // A null or empty `negativeText` gives a dialog with only the positive button.
        if (TextUtils.isEmpty(altText)) {
            spinnerButtonWrapper2 = null;
        } else {
            spinnerButtonWrapper2 = createSpinnerButton(context, modelHolder, false, altText);
        }

        Resources resources = context.getResources();
        // The side padding is used for left and right, and the bottom padding for top and bottom,
        // around the stacked button group.
        int dim1 = resources.getDimensionPixelSize(R.dimen.button_group_stacked_sides_padding);
        int dim2 = resources.getDimensionPixelSize(R.dimen.button_group_stacked_bottom_padding);
        DualControlLayout dualControlLayout = new DualControlLayout(context, null);
        dualControlLayout.r = 1;
        dualControlLayout.s = resources.getDimensionPixelSize(R.dimen.button_group_stacked_button_padding);
        dualControlLayout.setPadding(dim1, dim2, dim1, dim2);
        dualControlLayout.addView(spinnerButtonWrapper);
        if (spinnerButtonWrapper2 != null) {
            dualControlLayout.addView(spinnerButtonWrapper2);
        }

        // The map is seeded with every key in `ALL_KEYS` before the individual values are put.
        Map createdMap = PropertyModel.b(Arrays.asList(ConfirmDialogProperties.ALL_KEYS));
        createdMap.put(ConfirmDialogProperties.CONTROLLER, dialogState);
        createdMap.put(ConfirmDialogProperties.TITLE, spec.title);
        createdMap.put(ConfirmDialogProperties.ENABLED_FLAG, true);
        createdMap.put(ConfirmDialogProperties.CUSTOM_VIEW, inflatedView);
        createdMap.put(ConfirmDialogProperties.BUTTON_BAR_VIEW, dualControlLayout);
        PropertyModel model = new PropertyModel(createdMap, 0);
        // The holder is filled only after the model is built. This order is needed because the
        // buttons were created first.
        modelHolder.set(model);
        dialogState.model = model;
        // The dialog is shown before the state is returned, so the caller gets a state for a
        // dialog that is already visible.
        this.delegate.showDialog(1, model, false);
        return dialogState;
    }
}
