/*
 * Plain mutable holder grouping a bottom bar's state, visibility flag, button container and two
 * button fields.
 */
package unnamed;

import org.chromium.chrome.browser.ui.bottombar.BottomBarButtonContainer;

public final class BottomBarHolder {
    public int state;
    public boolean visible;
    public BottomBarButtonContainer buttonContainer;
    public Binder2 primaryButton;
    public BoolPropertyKey secondaryButton;
}
