// Stand-in for the media route library's remote route: it reports its volume to its observer,
// which it makes for itself, and has a controller once one is attached.
package unnamed;

public class VolumeOwner {
    public VolumeController controller;
    public final VolumeObserver observer;

    public VolumeOwner() {
        VolumeListener listener = new VolumeListener();
        listener.owner = this;
        observer = listener;
    }

    /** The route's volume changed. */
    public void volumeChanged(boolean muted, float level) {
        observer.onVolumeChanged(muted, level);
    }
}
