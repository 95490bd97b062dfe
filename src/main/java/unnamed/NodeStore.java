/*
 * Declares keyed operations on Node values: membership, creation, merging, equality, hashing,
 * sizing, parsing that may throw IOException, insertion and removal.
 */
package unnamed;

import java.io.IOException;

public interface NodeStore {
    boolean contains(Object key);

    Node create();

    void merge(NodeKey key, SourceGuard sourceGuard);

    boolean isSame(Node a, Node b);

    void parseFrom(Object key, NodeReader reader, ParseContext context) throws IOException;

    int hash(Node node);

    int sizeOf(Node node);

    void put(Object token, Object key);

    void remove(Object key);
}
