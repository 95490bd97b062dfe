// Stand-in for the engine's provider of a tab list's sizes: the height above the list.
package unnamed;

public interface SizeProvider {
    float getTopOffset();
}
