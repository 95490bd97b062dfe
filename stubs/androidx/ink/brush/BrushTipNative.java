// Stand-in for androidx.ink's native brush tip bindings (androidx.ink is not served): the native
// side is not here, so free only keeps the pointers that it was asked to free.
package androidx.ink.brush;

import java.util.ArrayList;

public class BrushTipNative {
    public final ArrayList<Long> freed = new ArrayList<>();

    public void free(long nativePointer) {
        freed.add(nativePointer);
    }
}
