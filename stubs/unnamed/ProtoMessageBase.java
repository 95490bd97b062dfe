// Stand-in for the engine's mojo struct base (the code's name for it): a struct of a fixed size that
// encodes itself with a ProtoWriter.
package unnamed;

public abstract class ProtoMessageBase {
    public final int size;

    public ProtoMessageBase(int size) {
        this.size = size;
    }

    public abstract void encode(ProtoWriter writer);
}
