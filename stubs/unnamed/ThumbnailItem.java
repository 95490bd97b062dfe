// Stand-in for an entry of a thumbnail list (the code's name for it): its image resource.
package unnamed;

public class ThumbnailItem {
    public final int imageRes;

    public ThumbnailItem(int imageRes) {
        this.imageRes = imageRes;
    }
}
