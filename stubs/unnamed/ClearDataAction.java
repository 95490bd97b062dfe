// Stand-in for the engine's action that the clear-data page runs to clear what is chosen.
package unnamed;

public interface ClearDataAction {
    void clearData();
}
