// Stand-in for the engine's mojo message pipe handle (the code's name for it): its index among a
// message's handles.
package unnamed;

public final class PipeHandle {
    public final int index;

    public PipeHandle(int index) {
        this.index = index;
    }

    public PipeHandle toHandle() {
        return this;
    }
}
