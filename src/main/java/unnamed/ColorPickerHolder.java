/*
 * Mutable holder for one TabGroupColorPickerContainer reference, kept in the public field picker.
 */
package unnamed;

import org.chromium.chrome.browser.tasks.tab_management.color_picker.TabGroupColorPickerContainer;

public final class ColorPickerHolder {
    public TabGroupColorPickerContainer picker;

}
