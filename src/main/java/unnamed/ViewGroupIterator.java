/*
 * Iterates a ViewGroup's children by index; group must be set first, and remove deletes the child
 * last returned by next and steps index back so the following child isn't skipped.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

public final class ViewGroupIterator implements Iterator, kotlin.jvm.internal.markers.KMutableIterator {
    public int index;
    public ViewGroup group;

    @Override
    public final boolean hasNext() {
        return index < group.getChildCount();
    }

    @Override
    public final Object next() {
        View child = group.getChildAt(index++);
        if (child != null) {
            return child;
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final void remove() {
        int i = index - 1;
        index = i;
        group.removeViewAt(i);
    }
}
