/*
 * Exercises four library pieces on Robolectric-backed Android types, each test building the inputs
 * a library caller would pass and checking the state afterwards. The pieces are a map restored
 * from and saved to a Bundle, a contact record read from a tagged parcel, a tracker that keeps the
 * resumed activity, and a task that unregisters a listener through a connection's registration
 * table. The tests share no setup object. The tracker writes the static CurrentActivity.activity,
 * which outlives its test.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.vision.barcode.Barcode$ContactInfo;
import com.google.android.gms.vision.barcode.Barcode$PersonName;
import com.google.android.gms.vision.barcode.Barcode$Phone;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The library pieces A to L that work on Android types, called as their library callers would. */
@RunWith(RobolectricTestRunner.class)
public class AndroidLibraryPiecesTest {
    @Test
    public void bundleBackedMapRestoresSavesAndHandsOutCopies() {
        BundleBackedMap state = new BundleBackedMap();
        // A null Bundle and an empty one both leave the value as the shared EmptyMaps.EMPTY
        // instance, checked by identity, so restoring with nothing to read yields that one
        // instance rather than a new empty map.
        state.restoreFromBundle(null);
        assertSame(EmptyMaps.EMPTY, state.getValue());
        state.restoreFromBundle(new Bundle());
        assertSame(EmptyMaps.EMPTY, state.getValue());

        Bundle saved = new Bundle();
        saved.putInt("count", 3);
        saved.putString("name", "x");
        state.restoreFromBundle(saved);
        // The restored value holds exactly the bundle's two entries and rejects put, so a holder
        // of it can't change the state behind the map's back.
        Map value = state.getValue();
        assertEquals(Map.of("count", 3, "name", "x"), value);
        assertThrows(UnsupportedOperationException.class, () -> value.put("count", 4));

        // toBundle writes the same entries back with their types, an int and a string, so a save
        // after a restore round-trips.
        Bundle again = state.toBundle();
        assertEquals(3, again.getInt("count"));
        assertEquals("x", again.getString("name"));
    }

    @Test
    public void contactInfoIsReadFromTaggedFieldsAndSkipsUnknownOnes() {
        Parcel parcel = Parcel.obtain();
        // The header's start is kept so finishObjectHeader can write the object's total length
        // once every field is in, which lets the reader find the end.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // Tag 9 is not a field the contact reader takes, so it must skip it by its stored length;
        // the final position check proves it lands exactly at the end.
        SafeParcelWriter.writeInt(parcel, 9, 42);
        SafeParcelWriter.writeParcelable(parcel, 2, new Barcode$PersonName("Ann Lee"), 0, false);
        SafeParcelWriter.writeString(parcel, 3, "Ms", false);
        SafeParcelWriter.writeTypedArray(parcel, 5, new Barcode$Phone[] {new Barcode$Phone("555")}, 0, false);
        SafeParcelWriter.writeStringArray(parcel, 7, new String[] {"note"}, false);
        // Tag 3 is written twice, and the reader keeps the later value, so r ends as "Dr", not
        // "Ms".
        SafeParcelWriter.writeString(parcel, 3, "Dr", false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        // After writing, the position sits at the end, and the reader starts at the current
        // position, so it must be rewound to 0.
        parcel.setDataPosition(0);

        Barcode$ContactInfo info = (Barcode$ContactInfo) Barcode$ContactInfo.CREATOR.createFromParcel(parcel);
        assertEquals("Ann Lee", info.q.text);
        assertEquals("Dr", info.r);
        // Tags that were never written leave their fields null, as s, u and w show, next to the
        // filled q, r, t and v.
        assertNull(info.s);
        assertEquals("555", info.t[0].text);
        assertNull(info.u);
        assertArrayEquals(new String[] {"note"}, info.v);
        assertNull(info.w);
        // Position equal to size shows the read consumed the whole object, unknown field included,
        // and left nothing for a following reader to trip on.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
    }

    @Test
    public void trackerKeepsTheResumedActivityUntilThatOneIsDestroyed() {
        Activity first = Robolectric.buildActivity(Activity.class).get();
        Activity second = Robolectric.buildActivity(Activity.class).get();
        ActivityLifecycleTracker tracker = new ActivityLifecycleTracker();
        // Code 3 makes the activity current and a second code 3 replaces it. Code 6 for an
        // activity that is no longer current leaves the field alone. Code 6 for the current one
        // clears it to null.
        tracker.onActivityLifecycleChanged(first, 3);
        assertSame(first, CurrentActivity.activity);
        tracker.onActivityLifecycleChanged(second, 3);
        tracker.onActivityLifecycleChanged(first, 6);
        assertSame(second, CurrentActivity.activity);
        tracker.onActivityLifecycleChanged(second, 6);
        assertNull(CurrentActivity.activity);
    }

    @Test
    public void unregisterTaskRemovesTheListenerOnceAndThenResolvesFalse() {
        ListenerHandleKey key = new ListenerHandleKey();
        ListenerRegistration registration = new ListenerRegistration();
        registration.registerMethod = new ListenerRegistration.RegisterMethod();
        // The register side carries the features, the method key and a holder whose listener the
        // unregister run must null out.
        registration.registerMethod.features = new Feature[] {new Feature("location", 2L)};
        registration.registerMethod.methodKey = 2418;
        registration.registerMethod.holder = new ListenerHandle();
        registration.registerMethod.holder.listener = "listener";
        registration.unregisterMethod = new ListenerRegistration.UnregisterMethod();
        registration.unregisterMethod.call = new ListenerRegistration.RemoteCall();
        Object[] called = new Object[2];
        // The consumer records what the remote call receives, so the test can check it gets the
        // connection's api client and the task's own source.
        registration.unregisterMethod.call.consumer = (client, source) -> {
            called[0] = client;
            called[1] = source;
        };
        ConnectionClient connection = new ConnectionClient();
        connection.apiClient = new com.google.android.gms.common.internal.a();
        // The task finds its registration only through this key in connection.registrations, so
        // every getter depends on the entry being present.
        connection.registrations.put(key, registration);
        TaskSource source = new TaskSource();
        FeatureAvailabilityTask task = new FeatureAvailabilityTask(key, source);

        assertTrue(task.hasRegistration(connection));
        assertEquals("location", task.getFeatures(connection)[0].getName());
        assertEquals(2418, task.getMethodKey(connection));
        // The first execute runs the unregister call and clears the holder's listener.
        task.execute(connection);
        assertSame(connection.apiClient, called[0]);
        assertSame(source, called[1]);
        assertNull(registration.registerMethod.holder.listener);

        // After execute, the key no longer finds a registration, so the getters report null and
        // -1. A second execute resolves the source's task with false instead of calling the
        // consumer again.
        assertFalse(task.hasRegistration(connection));
        assertNull(task.getFeatures(connection));
        assertEquals(-1, task.getMethodKey(connection));
        task.execute(connection);
        assertEquals(Boolean.FALSE, source.task.result);
    }
}
