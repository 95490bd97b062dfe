/*
 * Runs a sender and a receiver transfer in one process over shadowed Wi-Fi Direct, pairs them,
 * then breaks the pairing in three ways. pair() waits for discovery, clicks the sender's first
 * peer and waits until both sides reach state 4. end() cancels both so nothing carries into the
 * next test. Each test then waits for the sender's ended flag and checks its endReason.
 */
package unnamed;

import static org.chromium.chrome.browser.bare.backup.BareDirectPagesTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A transfer's rules between a sender and a receiver in one run: how a broken pairing ends it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowWifiDirect.class, ShadowWifiDirect.ShadowChannel.class})
public class BareDirectTransferTest {
    private BareDirectTransfer sender;
    private BareDirectTransfer receiver;

    /** Both sides connected over TLS, each showing the pairing code. */
    @Before
    public void pair() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.NEARBY_WIFI_DEVICES);
        receiver = BareDirectTransfer.start(false);
        // start keeps one instance in BareDirectTransfer.instance. Clearing it lets a second,
        // sending transfer start beside the receiver.
        BareDirectTransfer.instance = null;
        sender = BareDirectTransfer.start(true);
        // The sender must reach state 2 with a peer in stateMap before that first peer can be
        // clicked.
        waitFor(() -> sender.state == 2);
        PeerClickListener click = new PeerClickListener();
        click.transfer = sender;
        click.peer = (PeerState) sender.stateMap.values().iterator().next();
        click.onPreferenceClick(null);
        waitFor(() -> sender.state == 4 && receiver.state == 4);
    }

    @After
    public void end() {
        sender.cancel();
        receiver.cancel();
    }

    @Test
    public void aCodeThatTheOtherUserRejectsEndsBothSides() throws Exception {
        DialogButtonListener reject = new DialogButtonListener((byte) 0);
        reject.transfer = receiver;
        // The reject is given from the receiver's side. The sender ends with the refused-code
        // reason, while the receiver reaches state 10 with reason 0.
        reject.onClick(null, 0);
        waitFor(() -> sender.ended);
        assertEquals(R.string.bare_direct_error_code_refused, sender.endReason);
        assertEquals(10, receiver.state);
        assertEquals(0, receiver.endReason);
    }

    @Test
    public void aDroppedConnectionEndsTheTransferAsLost() throws Exception {
        // Closing the receiver's socket is enough for the sender to notice the loss and end.
        receiver.sslSocket.close();
        waitFor(() -> sender.ended);
        assertEquals(10, sender.state);
        assertEquals(2132018825, sender.endReason);
    }

    @Test
    public void aFrameOverItsSizeEndsTheTransferAsUnexpected() throws Exception {
        // The receiver acks and then asks for the package in a frame longer than any is allowed.
        synchronized (receiver.controlStream) {
            receiver.controlStream.writeByte(4);
            receiver.controlStream.writeInt(0);
            receiver.controlStream.writeByte(7);
            receiver.controlStream.writeInt(16385);
            receiver.controlStream.flush();
        }
        waitFor(() -> sender.ended);
        assertEquals(R.string.bare_direct_error_protocol, sender.endReason);
    }
}
