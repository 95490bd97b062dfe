// Stand-in for androidx.collection's ordered scatter set (the code's name for it): the tables that
// removal probes, made empty (each metadata byte 0x80, an empty slot; no links).
package unnamed;

import java.util.Arrays;

public class OrderedHashSet {
    public int capacity = 7;
    public long[] metadata;
    public Object[] elements;
    public long[] links;
    public int size;
    public int head = Integer.MAX_VALUE;
    public int tail = Integer.MAX_VALUE;

    public OrderedHashSet() {
        metadata = new long[(capacity + 1 + 7 + 7) / 8 + 1];
        Arrays.fill(metadata, 0x8080808080808080L);
        elements = new Object[capacity + 1];
        links = new long[capacity + 1];
        Arrays.fill(links, 4611686018427387903L);
    }
}
