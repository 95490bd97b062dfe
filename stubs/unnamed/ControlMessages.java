// Stand-in for the engine's mojo interface control messages (the code's name for them). A control
// message's payload struct holds a version at offset 8: run-or-close-pipe goes on only while the
// served version is at least that; run answers with the served version.
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.chromium.mojo.system.impl.CoreImpl;

public final class ControlMessages {
    private static int version(SlicedBuffer message) {
        ByteBuffer payload = message.getBuffer().buffer;
        return payload.limit() < 12 ? 0 : payload.getInt(8);
    }

    public static boolean handleRunOrClosePipe(ReceiverManager manager, SlicedBuffer message) {
        return version(message) <= manager.version;
    }

    public static boolean handleRunWithResponder(
            CoreImpl core, ReceiverManager manager, SlicedBuffer message, MessageResponder responder) {
        ProtoWriter answer = new ProtoWriter();
        answer.beginStruct(16, 0).writeInt(manager.version, 8);
        return responder.accept(new Buffer(ByteBuffer.wrap(answer.toBytes()).order(ByteOrder.LITTLE_ENDIAN), 0));
    }
}
