/*
 * Compares accessibility nodes by their bounds in parent. Each call writes both nodes' bounds into
 * the two Rect fields, which serve as reused scratch space. Concurrent compare calls on one
 * instance would therefore overwrite each other's bounds. Both Rect fields must be set before
 * sorting.
 */
package unnamed;

import android.graphics.Rect;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.Comparator;

public final class NodeRectComparator implements Comparator {
    public Rect firstBounds;
    public NodeBoundsSource nodeHelper;
    public boolean reversed;
    public Rect secondBounds;

    // Orders nodes top to bottom, then by start edge, bottom edge and end edge;
    // horizontal order is mirrored when reversed.
    @Override
    public final int compare(Object firstNode, Object secondNode) {
        boolean reversed = this.reversed;
        Rect first = this.firstBounds;
        Rect second = this.secondBounds;
        ((AccessibilityNodeInfoCompat) firstNode).getBoundsInParent(first);
        ((AccessibilityNodeInfoCompat) secondNode).getBoundsInParent(second);
        if (first.top < second.top) {
            return -1;
        }
        if (first.top > second.top) {
            return 1;
        }
        // Example: with equal tops and lefts of 10 and 20 the result is -1, or 1 when reversed.
        if (first.left < second.left) {
            return reversed ? 1 : -1;
        }
        if (first.left > second.left) {
            return reversed ? -1 : 1;
        }
        // Bottom is compared before right, so, with tops and lefts equal, the shorter node sorts
        // first.
        if (first.bottom < second.bottom) {
            return -1;
        }
        if (first.bottom > second.bottom) {
            return 1;
        }
        if (first.right < second.right) {
            return reversed ? 1 : -1;
        }
        if (first.right > second.right) {
            return reversed ? -1 : 1;
        }
        return 0;
    }
}
