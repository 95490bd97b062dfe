// Stand-in for the engine's in-product-help bubble placement, which a PopupRequest carries; nothing here
// reads it.
package unnamed;

public final class PopupLayoutParams {}
