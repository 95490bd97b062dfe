// Stand-in for Compose's semantics modifier node: what it adds to the semantics, and whether it
// clears or merges its descendants' semantics.
package unnamed;

public interface SemanticsProvider {
    void applySemantics(SemanticsConfig receiver);

    boolean isCacheable();

    boolean isSingleLayer();
}
