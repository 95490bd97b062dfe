// Stand-in for androidx.pdf's mapping of a point on a page to the view (a PointF, or null when the
// page isn't laid out).
package unnamed;

public interface PagePointMapper {
    Object map(PagePoint point);
}
