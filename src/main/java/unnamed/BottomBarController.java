/*
 * Lays out up to five bottom bar slots from the configured button ids and keeps them in step with
 * preferences. buildButtonList turns each slot into a BottomBarHolder: it inflates or swaps the
 * slot's layout and picks the slot's action and property key. onSharedPreferenceChanged reruns
 * buildButtonList, unbinds every button from buttonGroup and binds the new list, pausing
 * barLayoutState around the work. refreshIconMirror mirrors matching icons that sit on the right
 * half of the bar. destroy unregisters the controller from BareSharedPrefs.prefs and then tears
 * down its collaborators.
 */
package unnamed;

import android.content.SharedPreferences;
import android.graphics.drawable.RippleDrawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;

import org.chromium.chrome.browser.ui.bottombar.BottomBarButtonContainer;
import org.chromium.chrome.browser.ui.bottombar.BottomBarView;
import org.chromium.ui.modelutil.PropertyModel;

/**
 * Builds the five bottom bar slots and rebuilds them when slot, action, menu-side or minimal
 * layout preferences change.
 */
public final class BottomBarController implements Destroyable, SharedPreferences.OnSharedPreferenceChangeListener {

    public ModelSuppliers propertyModels;
    public BarLayoutState barLayoutState;
    public TabObserverHandle tabObserver;
    public TabStateHolder tabState;
    public BottomBarView bottomBar;
    public MenuController menuController;
    public BottomBarMenu bottomBarMenu;
    public CtaHelper ctaHelper;
    /**
     * Holds the currently bound buttons in a SparseArray, which onSharedPreferenceChanged empties
     * and refills.
     */
    public ButtonGroup buttonGroup;
    public PropertyModel model;

    /**
     * Returns one holder per slot, in raw slot order 0 to 4. The menu slot is left out when
     * hideMenuButton is on, so the list can hold four entries. Slots hidden by the minimal layout
     * are still returned, with their container set to gone.
     */
    public static ArrayList buildButtonList(BottomBarView view) {
        ArrayList buttons = new ArrayList();
        for (int rawIndex = 0; rawIndex < 5; rawIndex++) {
            int index = rawIndex;
            // With the menu on the left, the first and last slots swap places.
            if (BareSharedPrefs.prefs.getBoolean("Bare.Toolbar.MenuOnLeft", false)) {
                // Example: rawIndex 0 maps to 4 and rawIndex 4 maps to 0, while 1 to 3 stay put.
                // So with hideMenuButton on, the slot that gets skipped is raw slot 0.
                index = rawIndex == 0 ? 4 : rawIndex;
                if (rawIndex == 4) {
                    index = 0;
                }
            }
            // Index 4 is skipped entirely, with no holder and no visibility change, when
            // hideMenuButton is enabled.
            if (index != 4 || !FeatureFlags.hideMenuButton.isEnabled()) {
                int buttonId = IdMapper.getIds()[index];
                BottomBarButtonContainer buttonContainer = view.buttonContainers[index];
                // Button ids 0, 5 and 7 count as custom. Their container is not forced visible
                // here, and their holder starts with visible set to false.
                boolean isCustom = buttonId == 0 || buttonId == 5 || buttonId == 7;
                // Slot 4 is always built, even when IdTable reports the slot as unavailable.
                if (IdTable.isAvailable(index) || index == 4) {
                    int layoutId;
                    // Ids 0 and 1 each get their own layout. Id 2 gets a different one only when
                    // alternateButtonLayout is on, and every other id gets the shared default.
                    if (buttonId == 0) {
                        layoutId = 2131624175;
                    } else if (buttonId == 1) {
                        layoutId = 2131624180;
                    } else if (buttonId == 2 && FeatureFlags.alternateButtonLayout.isEnabled()) {
                        layoutId = 2131624167;
                    } else {
                        layoutId = 2131624173;
                    }
                    View currentChild = buttonContainer.contentView;
                    // An already inflated slot is re-inflated only when its layout resource
                    // changes. The old layout params carry over, and the container's tint and
                    // ripple are applied again to the newly inflated view.
                    if (currentChild != null) {
                        if (buttonContainer.layoutResId != layoutId) {
                            buttonContainer.layoutResId = layoutId;
                            FrameLayout.LayoutParams layoutParams = currentChild == null ? null : (FrameLayout.LayoutParams) currentChild.getLayoutParams();
                            buttonContainer.removeAllViews();
                            View inflated = LayoutInflater.from(buttonContainer.getContext()).inflate(layoutId, buttonContainer, false);
                            if (layoutParams != null) {
                                inflated.setLayoutParams(layoutParams);
                            }
                            buttonContainer.addView(inflated);
                            buttonContainer.contentView = inflated;
                            buttonContainer.applyTint(buttonContainer.tint, null);
                            View contentView = buttonContainer.contentView;
                            if (contentView != null) {
                                RippleDrawable rippleDrawable = buttonContainer.ripple;
                                if (rippleDrawable != null) {
                                    contentView.setBackground(rippleDrawable);
                                }
                            }
                        }
                    } else {
                        // On first build, a ViewStub in the first child position is pointed at the
                        // chosen layout before inflateButton runs.
                        buttonContainer.layoutResId = layoutId;
                        View firstChild = buttonContainer.getChildAt(0);
                        if (firstChild instanceof ViewStub) {
                            ((ViewStub) firstChild).setLayoutResource(layoutId);
                        }
                        buttonContainer.inflateButton();
                    }
                    View contentView = buttonContainer.contentView;
                    // c() runs again if contentView is still null, because setId below dereferences it.
                    if (contentView == null) {
                        buttonContainer.inflateButton();
                    }
                    // Ids 0, 1 and 2 get fixed view ids. Any other id gets -1, which equals
                    // View.NO_ID.
                    buttonContainer.contentView.setId(buttonId == 0 ? 2130773731 : buttonId == 1 ? 2130775437 : buttonId == 2 ? 2130774047 : -1);
                    if (!isCustom) {
                        buttonContainer.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A slot that the minimal layout hides leaves no gap.
                    buttonContainer.setVisibility(View.GONE);
                }
                // Maps button id to action kind: 0 to 0, 1 to 2, 2 to 1, 5 to 3, and any other id
                // to 4.
                ButtonAction stateEnum = buttonId == 0 ? new ButtonAction((byte) 0) : buttonId == 1 ? new ButtonAction((byte) 2) : buttonId == 2 ? new ButtonAction((byte) 1) : buttonId == 5 ? new ButtonAction((byte) 3) : new ButtonAction((byte) 4);
                // The property key follows the slot index after any menu-side swap, not the raw
                // loop index.
                BoolPropertyKey actionKey = index == 0 ? BottomBarProperties.firstSlot : index == 1 ? BottomBarProperties.secondSlot : index == 2 ? BottomBarProperties.thirdSlot : index == 3 ? BottomBarProperties.fourthSlot : BottomBarProperties.fifthSlot;
                BottomBarHolder entry = new BottomBarHolder();
                entry.state = buttonId;
                entry.buttonContainer = buttonContainer;
                entry.primaryButton = stateEnum;
                entry.secondaryButton = actionKey;
                entry.visible = !isCustom;
                buttons.add(entry);
            }
        }
        return buttons;
    }

    /**
     * Walks the view tree depth-first and sets scaleX on every ImageView whose content description
     * equals expectedContentDesc. It uses -1 when the view's horizontal centre on screen lies
     * right of splitPoint, and 1 otherwise. Example: splitPoint 540 and a 40-pixel-wide view at x
     * 600 give a centre of 620, so that view is mirrored.
     */
    public static void flipIcons(View view, CharSequence expectedContentDesc, int splitPoint) {
        if (view instanceof ImageView && expectedContentDesc.equals(view.getContentDescription())) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            view.setScaleX(location[0] + (view.getWidth() / 2) > splitPoint ? -1.0F : 1.0F);
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                flipIcons(viewGroup.getChildAt(i), expectedContentDesc, splitPoint);
            }
        }
    }

    /**
     * Takes the content description from the model held by supplier(14) and mirrors matching icons
     * about the bar's on-screen centre. It does nothing when that model or its description is
     * missing.
     */
    public final void refreshIconMirror() {
        View root = this.bottomBar;
        PropertyModel composableModel = (PropertyModel) this.propertyModels.supplier(14).get();
        if (composableModel == null) {
            return;
        }
        TextResource composableValue = (TextResource) composableModel.h(ButtonProperties.contentDescription);
        if (composableValue == null) {
            return;
        }
        CharSequence expectedContentDesc = composableValue.getText(root.getContext());
        int[] rootLocation = new int[2];
        root.getLocationOnScreen(rootLocation);
        // Example: a bar whose left edge is at 0 and whose width is 1080 gives a split point of
        // 540.
        int splitPoint = rootLocation[0] + (root.getWidth() / 2);
        flipIcons(root, expectedContentDesc, splitPoint);
    }

    @Override
    public void destroy() {
        // Unregistering first keeps a preference change from starting a rebuild while the parts
        // below are being destroyed.
        BareSharedPrefs.prefs.unregisterOnSharedPreferenceChangeListener(this);
        this.barLayoutState.destroy();
        this.buttonGroup.destroy();
        this.bottomBarMenu.destroy();
        this.tabObserver.unregister();
        this.tabState.listener = null;
        MenuController menuController = this.menuController;
        // Only menuController is null-checked. It is hidden and reset, and its state is then set
        // to 3.
        if (menuController != null) {
            menuController.hide();
            menuController.reset();
            menuController.state = 3;
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPrefs, String key) {
        BarLayoutState stateControl = this.barLayoutState;
        // Only slot, action, menu-side and minimal layout keys trigger a rebuild. A null key, as
        // sent when preferences are cleared, is ignored.
        if (key == null || (!key.startsWith(ToolbarPrefKeys.buttonSlots.prefix) && !key.startsWith(ToolbarPrefKeys.buttonActions.prefix) && !"Bare.Toolbar.MenuOnLeft".equals(key) && !"Bare.Appearance.MinimalLayout".equals(key))) {
            return;
        }
        // A frozen barLayoutState is neither paused here nor resumed at the end, so the two calls
        // always come in pairs.
        if (!stateControl.frozen) {
            stateControl.pauseLayout();
        }
        // Cleared before the slot rebuild below, which reads ids through IdMapper.getIds().
        IdMapper.ids = null;
        BottomBarView bottomBar = this.bottomBar;
        // The slots show again as at a start, except the menu slot that buildButtonList leaves out,
        // which keeps its current visibility.
        for (int i = 0; i < bottomBar.buttonContainers.length; i++) {
            if (i != 4 || !FeatureFlags.hideMenuButton.isEnabled()) {
                bottomBar.buttonContainers[i].setVisibility(View.VISIBLE);
            }
        }
        bottomBar.updateMenuOrder();
        refreshIconMirror();
        ButtonGroup buttonGroup = this.buttonGroup;
        ArrayList list = buildButtonList(bottomBar);
        SparseArray sparseArray = buttonGroup.boundButtons;
        // Every old button has its model observer removed and is unbound before the array is
        // cleared, so no earlier binding stays attached once the new list is bound.
        for (int i = 0; i < sparseArray.size(); i++) {
            BoundButton button = (BoundButton) sparseArray.valueAt(i);
            button.model.removeObserver(button.observer);
            buttonGroup.unbind(button);
        }
        sparseArray.clear();
        buttonGroup.bind(list);
        buttonGroup.refresh();
        BottomBarMenu bottomBarMenu = this.bottomBarMenu;
        // The menu button state is set from the current visibility value, and a null value counts
        // as not visible.
        boolean visible = Boolean.TRUE.equals(bottomBarMenu.visibility.value);
        bottomBarMenu.setButtonState(0, visible);
        bottomBarMenu.update();
        if (!stateControl.frozen) {
            stateControl.resumeLayout();
        }
    }
}
