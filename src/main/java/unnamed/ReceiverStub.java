/*
 * Decodes incoming message-pipe messages for one interface and dispatches them. accept handles
 * messages that need no reply. Type -2 goes to the control-message handler, and type 0 is decoded
 * into a string and an interface handle that are passed to the implementation. acceptWithResponder
 * handles only control type -1. Wrong flags or unknown types throw, while decoding errors are
 * logged and reported as false.
 */
package unnamed;

import org.chromium.mojo.bindings.BadMessageException;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.InvalidHeaderException;
import org.chromium.mojo.bindings.UnknownMethodException;
import org.chromium.mojo.system.impl.CoreImpl;

public final class ReceiverStub extends InterfaceStub {

    public ReceiverStub(CoreImpl impl, ReceiverService service, int i) {
        super(impl, service, i);
    }

    @Override
    public boolean accept(Buffer message) throws InvalidHeaderException, UnknownMethodException {
        try {
            SlicedBuffer sliced = message.asSliced();
            BufferHeader header = sliced.header;
            boolean isFlag0x4 = header.hasFlag(4);
            int type = header.type;
            // Flag 4 may be set or clear, but the other flags must match exactly, so a header
            // carrying flag 4 must have flags equal to 4.
            int expectedFlags = isFlag0x4 ? 4 : 0;
            if (!header.validateFlags(expectedFlags)) {
                throw new InvalidHeaderException(
                        "expected flags: " + expectedFlags + ", but got: " + header.flags);
            }
            if (type == -2) {
                return ControlMessages.handleRunOrClosePipe(ReceiverManager.DEFAULT, sliced);
            } else if (type == 0) {
                Buffer response = sliced.getBuffer();
                StructDecoder decoder = new StructDecoder(response);
                // The struct must be 24 bytes, with the string at offset 8 and the interface at
                // offset 16; false marks each of them as non-nullable.
                decoder.readDataHeader(24);
                String url = decoder.readString(8, false);
                PipeHandle handle = decoder.readInterface(16, false).toHandle();
                decoder.finish();

                ReceiverImpl receiver =
                        (ReceiverImpl) impl;
                receiver.onMessage(url, handle);
                return true;
            } else {
                throw new UnknownMethodException("unknown method: " + type);
            }
        } catch (DeserializationException exception) {
            ErrorUtils.logException(exception);
            return false;
        }
    }

    @Override
    public boolean acceptWithResponder(Buffer message, MessageResponder responder)
            throws BadMessageException {
        try {
            SlicedBuffer sliced = message.asSliced();
            BufferHeader header = sliced.header;
            boolean isFlag0x4 = header.hasFlag(4);
            int type = header.type;
            // Messages that expect a reply must also carry flag 1, so the expected flags are 5
            // when flag 4 is set and 1 otherwise.
            int expectedFlags = isFlag0x4 ? 5 : 1;
            if (!header.validateFlags(expectedFlags)) {
                throw new InvalidHeaderException(
                        "expected flags: " + expectedFlags + ", but got: " + header.flags);
            }
            if (type == -1) {
                return ControlMessages.handleRunWithResponder(
                        core, ReceiverManager.DEFAULT, sliced, responder);
            } else {
                throw new UnknownMethodException("unknown method: " + type);
            }
        } catch (DeserializationException exception) {
            ErrorUtils.logException(exception);
            return false;
        }
    }
}
