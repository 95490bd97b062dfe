// Stand-in for androidx.pdf's page dimensions (not served): width (r) and height (q) in points.
package androidx.pdf.models;

public class Dimensions {
    public final int r;
    public final int q;

    public Dimensions(int width, int height) {
        r = width;
        q = height;
    }
}
