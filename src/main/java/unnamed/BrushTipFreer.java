/*
 * Turns a native-pointer release into a one-argument function: apply unboxes the numeric argument
 * to a long, hands it to the BrushTipNative receiver's free, and returns Unit.
 */
package unnamed;

import androidx.ink.brush.BrushTipNative;

import kotlin.Unit;

public final class BrushTipFreer extends FunctionReferenceBase implements UnaryFunction {
    @Override
    public final Object apply(Object obj) {
        long nativePointer = ((Number) obj).longValue();
        ((BrushTipNative) this.receiver).free(nativePointer);
        return Unit.INSTANCE;
    }

    public BrushTipFreer(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
