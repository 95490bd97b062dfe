// Stand-in for the engine's metrics call that the code names AlertDialogFragment.getOrCreateState
// (an enumerated histogram sample); no metrics are kept here.
package unnamed;

public final class AlertDialogFragment {
    public static void getOrCreateState(int sample, int histogram) {}
}
