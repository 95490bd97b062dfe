// Stand-in for androidx.pdf's point on a page.
package unnamed;

public class PagePoint {
    public final int page;
    public final float x;
    public final float y;

    public PagePoint(int page, float x, float y) {
        this.page = page;
        this.x = x;
        this.y = y;
    }
}
