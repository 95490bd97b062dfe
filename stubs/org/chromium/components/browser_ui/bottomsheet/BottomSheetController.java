// Stand-in for the engine's bottom sheet controller of a window; no sheet content exists here.
package org.chromium.components.browser_ui.bottomsheet;

public class BottomSheetController {}
