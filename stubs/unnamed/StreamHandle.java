// Stand-in for the stream library's handle on a source that can be opened and closed.
package unnamed;

import java.io.IOException;

public interface StreamHandle {
    void close() throws IOException;

    DataStream open();
}
