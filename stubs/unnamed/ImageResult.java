// Stand-in for the engine's answer about the image that a context menu was opened on: its url.
package unnamed;

public class ImageResult {
    public String url;
}
