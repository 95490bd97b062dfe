package unnamed;

import org.chromium.base.Callback;

/** The bottom bar's menu button shows as selected while the menu shows (visibility holds whether it does). */
public final class BottomBarMenu implements Destroyable {
    public final jha visibility;
    public final ButtonGroup buttons;
    private final Callback mObserver = shown -> {
        setButtonState(0, Boolean.TRUE.equals(shown));
        update();
    };
    private boolean mSelected;

    public BottomBarMenu(jha visibility, ButtonGroup buttons) {
        this.visibility = visibility;
        this.buttons = buttons;
        visibility.addObserver(mObserver);
    }

    /** State 0 is the menu button's selected look. */
    public void setButtonState(int state, boolean on) {
        if (state == 0) mSelected = on;
    }

    /** Applies the state to the menu button. */
    public void update() {
        for (int i = 0; i < buttons.boundButtons.size(); i++) {
            BoundButton button = (BoundButton) buttons.boundButtons.valueAt(i);
            if (button.entry.state == IdTable.MENU) button.view().setSelected(mSelected);
        }
    }

    @Override
    public void destroy() {
        visibility.removeObserver(mObserver);
    }
}
