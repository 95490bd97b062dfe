// Stand-in for the engine's share params: the window that shares, the title, and what is shared
// (here the one image of a page's context menu; the others stay empty).
package unnamed;

import android.net.Uri;

import org.chromium.ui.base.WindowAndroid;

public class ShareRequest {
    public WindowAndroid windowAndroid;
    public String title;
    public String text;
    public String url;
    public String fileContentType;
    public Object fileUris;
    public Object offlineUri;
    public Object previewUrl;
    public Uri singleImageUri;
    public Object callback;
    public Object previewImage;
    public Object linkToText;
    public int linkType;
    public Object extraText;
    public Object extraData;
    public int flags;
}
