// Stand-in for the stream library's buffered source: peek gives a look-ahead view, close closes it.
package unnamed;

import java.io.IOException;

public interface DataStream {
    void close() throws IOException;

    DataStream peek();
}
