/*
 * Exercises push registration through a distributor app. setUp names the test's own package as the
 * distributor and installs a receiver that acts as it, recording every register and unregister
 * broadcast and answering registers as mAnswer says. register runs the blocking registration on a
 * worker thread while the test keeps pumping the main looper, so the broadcasts and answers can be
 * delivered. The tests cover token replacement and unregistering, a failed answer, no answer
 * within the timeout, and subtypes that never reach the distributor.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PushRegistrationTest {
    /**
     * In these tests this subtype goes through the distributor, unlike "gcm-subtype" in the last
     * test.
     */
    private static final String SUBTYPE = "wp:https://site.example/#1";
    /**
     * Broadcasts in arrival order. In the first test, index 0 is the first register, 2 the
     * unregister of the replaced token and 3 the explicit unregister.
     */
    private final ArrayList<Intent> mReceived = new ArrayList<>();
    /** How the distributor answers a register broadcast: with an endpoint, without one, or not at all. */
    private String mAnswer = "NEW_ENDPOINT";

    /** The distributor app, registered in this run: answers register broadcasts as mAnswer says. */
    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        // With the test package as distributor, the registration's broadcasts come back to this
        // process, where the receiver below picks them up.
        BareSharedPrefs.prefs.edit().putString("Bare.Push.Distributor", app.getPackageName()).apply();
        IntentFilter filter = new IntentFilter("org.barebrowser.push.REGISTER");
        filter.addAction("org.barebrowser.push.UNREGISTER");
        // Exported so the registration's broadcasts are delivered to it.
        ContextCompat.registerReceiver(app, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                mReceived.add(intent);
                // endsWith("REGISTER") also matches UNREGISTER, so that action is excluded
                // explicitly; unregisters, and every broadcast while mAnswer is null, are recorded
                // but never answered.
                if (!intent.getAction().endsWith("REGISTER") || intent.getAction().endsWith("UNREGISTER")
                        || mAnswer == null) {
                    return;
                }
                // The action is the prefix plus mAnswer, such as
                // org.barebrowser.push.NEW_ENDPOINT, sent to the requesting application and
                // echoing its token.
                Intent answer = new Intent("org.barebrowser.push." + mAnswer)
                        .setPackage(intent.getStringExtra("application"))
                        .putExtra("token", intent.getStringExtra("token"));
                if (mAnswer.equals("NEW_ENDPOINT")) {
                    // Only NEW_ENDPOINT carries an endpoint, built from the token, which the first
                    // test compares with the value register returns.
                    answer.putExtra("endpoint", "https://push.example/" + intent.getStringExtra("token"));
                }
                context.sendBroadcast(answer);
            }
        }, filter, ContextCompat.RECEIVER_EXPORTED);
    }

    /** Registers on another thread, as the push service does, while the main looper runs. */
    private static String register(PushRegistration registration, String subscription) throws Exception {
        // registration.register waits for the answer, so it must not run on the main thread; the
        // loop keeps idling the main looper, which lets the receiver and the answer broadcast run.
        FutureTask<String> task = new FutureTask<>(() -> registration.register(subscription, "sender"));
        new Thread(task).start();
        while (!task.isDone()) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        // One more idle delivers anything posted just as the task finished.
        ShadowLooper.idleMainLooper();
        try {
            return task.get();
        } catch (ExecutionException e) {
            // Unwrapping the cause lets callers catch the IOException that register threw.
            throw (Exception) e.getCause();
        }
    }

    /**
     * Expects register to fail with an IOException carrying message, then checks that no token is
     * stored for the subscription and none is left pending.
     */
    private static void assertFails(String message, PushRegistration registration, String subscription) throws Exception {
        try {
            register(registration, subscription);
            fail();
        } catch (IOException e) {
            assertEquals(message, e.getMessage());
        }
        assertNull(PushTokens.findToken(registration.client.subtype, subscription));
        assertTrue(PushTokens.pending.isEmpty());
    }

    @Test
    public void registersThroughTheDistributorReplacesTheOldTokenAndUnregisters() throws Exception {
        PushRegistration registration = PushRegistration.forSubtype(SUBTYPE);
        // forSubtype returns the same instance for the same subtype.
        assertSame(registration, PushRegistration.forSubtype(SUBTYPE));
        String first = register(registration, "sub1");
        Intent request = mReceived.get(0);
        String token = request.getStringExtra("token");
        // The token must be 32 lowercase hex characters; it is also the failure message.
        assertTrue(token, token.matches("[0-9a-f]{32}"));
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), request.getStringExtra("application"));
        assertEquals("sub1", request.getStringExtra("vapid"));
        assertEquals("https://push.example/" + token, first);
        assertEquals(token, PushTokens.findToken(SUBTYPE, "sub1").token);

        String second = register(registration, "sub1");
        String newToken = PushTokens.findToken(SUBTYPE, "sub1").token;
        assertEquals("https://push.example/" + newToken, second);
        assertEquals("org.barebrowser.push.UNREGISTER", mReceived.get(2).getAction());
        assertEquals(token, mReceived.get(2).getStringExtra("token"));
        // Registering again sends an unregister for the old token, and only the new token stays
        // stored.
        assertEquals(1, PushTokens.loadTokens().size());

        registration.unregister("sub1", "sender");
        ShadowLooper.idleMainLooper();
        assertEquals(newToken, mReceived.get(3).getStringExtra("token"));
        assertNull(PushTokens.findToken(SUBTYPE, "sub1"));

        // Once the distributor is forgotten, its token is dropped and the platform service asked.
        register(registration, "sub1");
        // Without the distributor preference, unregister goes to the platform service, which fails
        // with SERVICE_NOT_AVAILABLE here; the token is still dropped.
        BareSharedPrefs.prefs.edit().remove("Bare.Push.Distributor").apply();
        try {
            registration.unregister("sub1", "sender");
            fail();
        } catch (IOException e) {
            assertEquals("SERVICE_NOT_AVAILABLE", e.getMessage());
        }
        assertNull(PushTokens.findToken(SUBTYPE, "sub1"));
    }

    @Test
    public void aFailedAnswerOrNoAnswerWithinTheTimeoutGivesUp() throws Exception {
        PushRegistration registration = PushRegistration.forSubtype(SUBTYPE);
        mAnswer = "REGISTRATION_FAILED";
        assertFails("REGISTRATION_FAILED", registration, "sub2");
        mAnswer = null;
        // With no answer, registration waits out its timeout, at least 10000 ms as measured here,
        // before failing with SERVICE_NOT_AVAILABLE.
        long start = System.currentTimeMillis();
        assertFails("SERVICE_NOT_AVAILABLE", registration, "sub3");
        assertTrue(System.currentTimeMillis() - start >= 10000);
    }

    @Test
    public void otherSubtypesGoToThePlatformServiceAndAnEmptyOneHasNoRegistration() throws Exception {
        // An empty subtype gets no registration object at all.
        assertNull(PushRegistration.forSubtype(""));
        PushRegistration registration = PushRegistration.forSubtype("gcm-subtype");
        try {
            register(registration, "sub4");
            fail();
        } catch (IOException e) {
            assertEquals("SERVICE_NOT_AVAILABLE", e.getMessage());
        }
        // The platform-service path sent nothing to the fake distributor.
        assertEquals(0, mReceived.size());
    }
}
