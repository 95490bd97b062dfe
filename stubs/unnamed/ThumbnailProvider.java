// Stand-in for the engine's new tab page thumbnail provider: its event reporter and its bitmap
// cache, made on first use.
package unnamed;

public class ThumbnailProvider {
    public ThumbnailReporter reporter;
    public BitmapCache bitmapCache;
}
