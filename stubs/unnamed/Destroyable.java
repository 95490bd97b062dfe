// Stand-in for the engine's Destroyable: something that frees what it holds when destroyed.
package unnamed;

public interface Destroyable {
    void destroy();
}
