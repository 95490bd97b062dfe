// Stand-in for a tracker of a sheet's content (the code's name for it): stops tracking.
package unnamed;

public interface ContentTracker {
    void stop();
}
