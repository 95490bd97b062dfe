/*
 * Classifies a WebContents as an integer content type through a lazily created singleton and maps
 * that type to a policy. getContentType returns cachedType when it is nonzero; otherwise it asks
 * native code, and the answer is not stored. Types 3 and 4 count as high trust. getPolicy gives
 * BASIC for type 1, ELEVATED for types 2 to 4, and null for any other type.
 */
package unnamed;

import J.N;

import org.chromium.content_public.browser.WebContents;

public final class ContentTypeDetector {
    public static ContentTypeDetector instance;

    public byte cachedType;

    public static ContentTypeDetector getInstance() {
        if (instance == null) {
            instance = new ContentTypeDetector();
        }
        return instance;
    }

    public static boolean isContentType(WebContents webContents, int contentType) {
        return getInstance().getContentType(webContents) == contentType;
    }

    public static boolean isHighTrust(WebContents webContents) {
        int type = getInstance().getContentType(webContents);
        return type == 3 || type == 4;
    }

    public final ContentPolicy getPolicy(WebContents webContents) {
        int type = getContentType(webContents);
        switch (type) {
            case 1:
                return ContentPolicies.BASIC;
            case 2:
            case 3:
            case 4:
                return ContentPolicies.ELEVATED;
            default:
                return null;
        }
    }

    // Asks native code when no type has been cached.
    public final int getContentType(WebContents webContents) {
        return cachedType != 0 ? cachedType : N.IO(15, webContents);
    }
}
