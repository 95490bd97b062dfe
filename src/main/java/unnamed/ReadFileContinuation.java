package unnamed;

import java.io.File;

public final class ReadFileContinuation extends ContinuationFrame {

    public File cacheFile;
    public int resumeLabel;

    public Object input;

    public ReadFileContinuation(ContinuationFrame completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object input) {
        this.input = input;
        // Sets the top bit of resumeLabel, then re-enters readFile with this continuation and the
        // stored input.
        this.resumeLabel |= Integer.MIN_VALUE;
        return FileReads.readFile(null, null, this);
    }
}
