// Stand-in for androidx.window's consumer of window layout info.
package unnamed;

public interface LayoutConsumer {
    void accept(LayoutInfo info);
}
