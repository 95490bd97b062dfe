// Stand-in for appcompat's listener that a menu pop-up tells of hovered rows; the app menu sets
// none.
package unnamed;

public interface PopupMenuPresenter {}
