// Stand-in for the engine's source of a page's media: its url.
package unnamed;

import org.chromium.url.GURL;

public class MediaSource {
    public GURL url;
}
