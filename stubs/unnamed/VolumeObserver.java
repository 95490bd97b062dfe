// Stand-in for the media route library's volume observer: told of a route's volume.
package unnamed;

public interface VolumeObserver {
    void onVolumeChanged(boolean muted, float level);
}
