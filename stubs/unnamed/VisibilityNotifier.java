// Stand-in for a notifier of visibility changes (the code's name for it): its host, which blocks
// notices while a change is pending.
package unnamed;

public class VisibilityNotifier {
    public static class Host {
        public boolean blocked;
    }

    public final Host host = new Host();
}
