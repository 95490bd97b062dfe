// Stand-in for the engine's recorder of location bar metrics: keeps the last record.
package unnamed;

public class LocationBarRecorder {
    private static final LocationBarRecorder INSTANCE = new LocationBarRecorder();
    public Object[] last;

    public static LocationBarRecorder getInstance() {
        return INSTANCE;
    }

    public void record(Object url, Object state, boolean focused) {
        last = new Object[] {url, state, focused};
    }
}
