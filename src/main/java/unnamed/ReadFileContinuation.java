/*
 * Carries the saved state of a suspended FileReads.readFile call. On resume, invokeSuspend stores
 * the result, sets resumeLabel's top bit, and calls readFile again with this continuation.
 */
package unnamed;

import java.io.File;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadFileContinuation extends ContinuationImpl {

    public File cacheFile;
    public int resumeLabel;

    public Object input;

    public ReadFileContinuation(ContinuationImpl completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object input) {
        this.input = input;
        this.resumeLabel |= Integer.MIN_VALUE;
        return FileReads.readFile(null, null, this);
    }
}
