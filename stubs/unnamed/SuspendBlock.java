// Stand-in for Kotlin's suspend lambda base (the code's name for it): hands on to the served
// kotlin-stdlib's SuspendLambda, whose create(value, completion) the code writes as
// create(completion, value).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendBlock extends SuspendLambda {
    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
