/*
 * Forwards close to the wrapped stream, and open returns the delegate's peek result.
 */
package unnamed;

import java.io.IOException;

public final class CloseableWrapper implements StreamHandle {
    public DataStream delegate;

    @Override
    public final void close() throws IOException {
        delegate.close();
    }

    @Override
    public final DataStream open() {
        return delegate.peek();
    }
}
