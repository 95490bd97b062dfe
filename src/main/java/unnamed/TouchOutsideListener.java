package unnamed;

/** Told once when a touch outside a BottomSheetPopup lands on its anchor view. */
public interface TouchOutsideListener {
    void run();
}
