// Stand-in for the owner of a StateChangeReceiver (the code's name for it): its mode and the target
// that it refreshes.
package unnamed;

public class BrowserStateHost {
    public interface Target {
        void refresh(boolean first, boolean second);
    }

    public int mode;
    public Target target;
}
