package unnamed;

import android.os.Handler;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.cert.Certificate;

import javax.net.ssl.SSLSocket;

import org.json.JSONException;

/**
 * The transfer's connection, on its I/O thread, once Wi-Fi Direct formed the group: the group
 * owner listens and the other side connects; TLS with the transfer's key on both sides; the
 * handshake binds both certificates (the sender's, then the receiver's) and gives the pairing code;
 * after both users confirmed it the sender sends its package and the receiver takes it. A dropped
 * connection, or a frame that breaks the protocol, ends the transfer with its error.
 */
public final class OwnerTask implements Runnable {
    public BareDirectTransfer owner;
    public InetAddress groupOwnerAddress;
    public boolean isGroupOwner;

    @Override
    public void run() {
        BareDirectTransfer t = owner;
        try {
            Socket socket = isGroupOwner ? t.listenForPeer(groupOwnerAddress) : t.connectToPeer(groupOwnerAddress);
            KeyHolder keys = new KeyHolder();
            t.keyHolder = keys;
            SSLSocket ssl = keys.wrap(socket, isGroupOwner);
            t.sslSocket = ssl;
            if (t.ended) {
                ssl.close();
                return;
            }
            DataInputStream input = new DataInputStream(ssl.getInputStream());
            DataOutputStream output = new DataOutputStream(ssl.getOutputStream());
            t.controlStream = output;
            t.connected = true;
            Certificate peer = ssl.getSession().getPeerCertificates()[0];
            byte[] local = keys.certificate().getEncoded();
            MessageDigest binding = MessageDigest.getInstance("SHA-256");
            binding.update(t.sharing ? local : peer.getEncoded());
            binding.update(t.sharing ? peer.getEncoded() : local);
            byte[] channel = binding.digest();
            t.receiptPublicKey = peer.getPublicKey().getEncoded();
            StateChangeTask code = new StateChangeTask((byte) 0);
            code.transfer = t;
            code.model = t.sharing ? t.sendHandshake(input, output, channel) : t.receiveHandshake(input, output, channel);
            t.handler.post(code);
            if (!t.readAck(input)) return;
            if (t.sharing) {
                t.receiveReceipt(input, output);
            } else {
                t.receivePackage(input, output);
            }
        } catch (InterruptedIOException e) {
            // The transfer ended (finish stops this thread) or a peer didn't come in time.
            fail(t, t.ended ? 0 : 2132018825);
        } catch (IOException | RuntimeException e) {
            fail(t, !(e instanceof SecurityException) ? 2132018825
                    : "cancelled".equals(e.getMessage()) ? R.string.bare_direct_error_cancelled : R.string.bare_direct_error_protocol);
        } catch (JSONException | GeneralSecurityException e) {
            fail(t, R.string.bare_direct_error_protocol);
        }
    }

    private static void fail(BareDirectTransfer t, int reason) {
        if (reason == 0) return;
        Handler handler = t.handler;
        handler.post(() -> t.finishWithError(reason));
    }
}
