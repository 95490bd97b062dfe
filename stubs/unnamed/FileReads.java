// Stand-in for the suspend function that reads a file (the code's name for its owner): reads the
// bytes of the file it is given or, when a ReadFileContinuation resumes it, of its cache file.
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileReads {
    public static Object readFile(File file, Object options, ContinuationImpl continuation) {
        if (file == null && continuation instanceof ReadFileContinuation) {
            file = ((ReadFileContinuation) continuation).cacheFile;
        }
        try {
            return file == null ? null : Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
