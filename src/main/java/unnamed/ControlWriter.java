package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;

/** Writes a frame without payload (an ack, request or cancel); a broken stream is left to the reader. */
public final class ControlWriter implements Runnable {
    public DataOutputStream stream;
    public byte type;

    @Override
    public void run() {
        try {
            synchronized (stream) {
                stream.writeByte(type);
                stream.writeInt(0);
                stream.flush();
            }
        } catch (IOException e) {
            // The reading side sees the connection go.
        }
    }
}
