// Stand-in for the engine's recorder of location bar metrics; no metrics are kept here.
package unnamed;

public class LocationBarRecorder {
    private static final LocationBarRecorder INSTANCE = new LocationBarRecorder();

    public static LocationBarRecorder getInstance() {
        return INSTANCE;
    }

    public void record(Object url, Object state, boolean focused) {}
}
