/*
 * Reads from a data pipe into the given ByteBuffer and returns the result code together with a
 * value.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.chromium.mojo.system.ResultAnd;

public interface DataPipeReader extends py6 {
    ResultAnd readData(ByteBuffer buffer);
}
