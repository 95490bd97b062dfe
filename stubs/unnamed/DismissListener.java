// Stand-in for the engine's bottom sheet observer: told why the sheet was dismissed.
package unnamed;

public interface DismissListener {
    void onDismissed(int reason);
}
