// Stand-in for the engine's handler of a clicked list item.
package unnamed;

public interface ClickTarget {
    void handleClick(Object item);
}
