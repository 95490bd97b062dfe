// Stand-in for the engine's observer of a list sheet's state.
package unnamed;

public class SheetStateObserver {
    public BottomSheetListViewBase listView;
}
