// Stand-in for the engine's answer about the media that a context menu was opened on: its kind (1
// for media that can be downloaded), a direct download url if it has one, whether it is
// unsupported, and how many items it holds.
package unnamed;

public class MediaQueryResult {
    public byte kind;
    public String directUrl;
    public boolean unsupported;
    public int count;
}
