// Stand-in for the engine's tracker of the toolbar buttons' states, by state id; nothing here reads
// them, so none is kept.
package unnamed;

public class ButtonStateTracker {
    public void setState(int id, boolean on) {}
}
