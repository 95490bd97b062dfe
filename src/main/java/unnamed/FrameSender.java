package unnamed;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

/**
 * Writes the receiving side's signed frame on the transfer's writer thread. Mode 1, the only one:
 * the receipt (frame 10), its text and its signature by the transfer's key.
 */
public final class FrameSender implements Runnable {
    public KeyHolder keyHolder;
    public String payload;
    public DataOutputStream stream;

    public FrameSender(byte mode) {}

    @Override
    public void run() {
        try {
            byte[] signature = keyHolder.sign(payload.getBytes(StandardCharsets.UTF_8));
            JSONObject envelope = new JSONObject();
            envelope.put("receipt", payload);
            envelope.put("signature", Base64.encodeToString(signature, Base64.NO_WRAP));
            BareDirectTransfer.writeJsonFrame(stream, 10, envelope);
        } catch (GeneralSecurityException | JSONException | IOException e) {
            // Unsent, the sender's wait for the receipt ends with the connection.
        }
    }
}
