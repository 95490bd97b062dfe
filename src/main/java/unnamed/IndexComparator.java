package unnamed;

import java.util.Comparator;

/** Orders list indices by the sort key that keys holds for each index. */
public final class IndexComparator implements Comparator {
    public double[] keys;

    @Override
    public int compare(Object a, Object b) {
        return Double.compare(keys[(Integer) a], keys[(Integer) b]);
    }
}
