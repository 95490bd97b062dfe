// Stand-in for Kotlin's function reference base (the code's name for it): the served
// kotlin-stdlib's FunctionReferenceImpl, which keeps the bound receiver.
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class FunctionReferenceBase extends FunctionReferenceImpl {
    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
