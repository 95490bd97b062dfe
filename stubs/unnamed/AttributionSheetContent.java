// Stand-in for the engine's bottom sheet content of the attribution sheet: its view.
package unnamed;

public class AttributionSheetContent {
    public AttributionSheetView view;
}
