// Stand-in for the engine's download home: its delegate holds the download bridge it works
// through.
package unnamed;

public class DownloadHome {
    public static final class Delegate {
        public Object target;
    }

    public final Delegate delegate = new Delegate();
}
