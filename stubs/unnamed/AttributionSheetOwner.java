// Stand-in for the engine's Autofill AI attribution presenter: its activity, the bottom sheet it
// shows in, and the sheet it shows now (at most one).
package unnamed;

public class AttributionSheetOwner {
    public ActivityContext context;
    public BottomSheetHost sheetHost;
    public AttributionSheet activeSheet;
}
