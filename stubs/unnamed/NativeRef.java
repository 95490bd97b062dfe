// Stand-in for androidx.ink's handle of a native object: its pointer (no native side here).
package unnamed;

public class NativeRef {
    public long nativePointer;
}
