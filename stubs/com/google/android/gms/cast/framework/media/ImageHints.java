// Stand-in for Play services cast's ImageHints, which isn't served: the kind and size of an image
// that a cast UI wants.
package com.google.android.gms.cast.framework.media;

public class ImageHints {
    public final int type;
    public final int width;
    public final int height;

    public ImageHints(int type, int width, int height) {
        this.type = type;
        this.width = width;
        this.height = height;
    }
}
