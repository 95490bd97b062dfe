// Stand-in for the owner that an integer-result callback updates.
package unnamed;

public interface ResultTarget {
    void update();
}
