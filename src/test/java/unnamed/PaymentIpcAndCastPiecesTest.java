/*
 * Robolectric tests call payment, message-encoding, stylus gesture, keyboard shortcut, cast
 * parcel, binder and share classes directly. Each test sets their fields and invokes them the way
 * engine callers would, then checks what they produce. The binder tests use local Binder
 * subclasses whose onTransact checks the interface token and records the transaction code, the
 * values read and the flags. The assertions then compare the exact order and content of the calls.
 * Parcels written with SafeParcelWriter are rewound through readable before a creator parses them.
 * The feature flag test restores the global FeatureMap set in a finally block.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.InsertGesture;
import android.view.inputmethod.SelectGesture;
import android.view.inputmethod.SelectRangeGesture;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.cast.zzfm;
import com.google.android.gms.internal.cast.zzfn;

import J.N;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.KeyboardShortcuts;
import org.chromium.components.payments.PayerData;
import org.chromium.components.payments.PaymentApp;
import org.chromium.content.common.InputTransferTokenWrapper;
import org.chromium.content.common.SurfaceWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Payment, mojo, binder, cast, input and share pieces, called as their engine callers would. */
@RunWith(RobolectricTestRunner.class)
public class PaymentIpcAndCastPiecesTest {
    @Test
    public void paymentItemsBecomeBundlesAndPayerDataFillsTheRequestedFields() {
        BundleItem item = new BundleItem();
        item.id = "std";
        item.label = "Standard";
        item.amount = new AmountInfo();
        item.amount.currency = "EUR";
        item.amount.value = "4.50";
        item.selected = true;
        // toBundles returns an array of Parcelable-like objects, and the one item becomes the
        // Bundle at index 0.
        Bundle bundle = (Bundle) BundleItem.toBundles(new ArrayList<>(Arrays.asList(item)))[0];
        // The amount arrives as a nested Bundle under "amount", with the value string kept as
        // given ("4.50", not parsed).
        assertEquals(Arrays.asList("Standard", "4.50", true),
                Arrays.asList(bundle.getString("label"), bundle.getBundle("amount").getString("value"), bundle.getBoolean("selected")));

        PayerDataHandler handler = new PayerDataHandler();
        handler.target = new ResponseData();
        handler.target.payer.email = "old@example.com";
        handler.requested = new RequestFlags();
        // Shipping, payer name and payer email are all requested, but the payment app handles only
        // the name.
        handler.requested.requestShipping = handler.requested.requestPayerName = true;
        handler.requested.requestPayerEmail = true;
        handler.shippingRequested = true;
        handler.paymentApp = new PaymentApp();
        handler.paymentApp.handlesPayerName = true;
        PayerData payer = new PayerData();
        payer.a = "Ann";
        payer.c = "ann@example.com";
        payer.d = new Address();
        payer.d.city = "Oslo";
        payer.e = "express";
        ArrayList<ResponseData> responses = new ArrayList<>();
        // The result goes to the callback rather than being returned, so responses::add collects
        // it.
        handler.fillPayerData("basic-card", "{}", payer, responses::add);
        ResponseData response = responses.get(0);
        // Email was requested but the app does not handle it, so the email already on the target
        // stays. The city and option set on payer reach the shipping fields.
        assertEquals(Arrays.asList("basic-card", "Oslo", "express", "Ann", "old@example.com"), Arrays.asList(
                response.methodName, response.shippingAddress.city, response.shippingOption, response.payer.name, response.payer.email));
    }

    @Test
    public void experimentalFeaturesTurnOnEveryPaymentFeature() {
        // Baseline: with the experimental switch off, the named feature reads as disabled.
        assertFalse(PaymentFeatures.isFeatureEnabled("SecurePaymentConfirmation"));
        FeatureMap.instance.enabled.add("WebPaymentsExperimentalFeatures");
        try {
            assertTrue(PaymentFeatures.isFeatureEnabled("SecurePaymentConfirmation"));
        } finally {
            // Removing the switch in finally restores the shared FeatureMap even when the
            // assertion fails, so later tests see the baseline.
            FeatureMap.instance.enabled.remove("WebPaymentsExperimentalFeatures");
        }
    }

    @Test
    public void urlStructEncodesAndDecodesAndMessagesSliceTheirPayload() {
        StringProto proto = new StringProto(0);
        proto.url = "https://a.test/";
        ByteBuffer bytes = ByteBuffer.wrap(proto.serialize()).order(ByteOrder.LITTLE_ENDIAN);
        // Read little-endian, the first int is the struct size: 16 bytes, an 8-byte header plus
        // the one pointer field.
        assertEquals(16, bytes.getInt(0));
        StructDecoder decoder = new StructDecoder(new Buffer(bytes, 0));
        decoder.readDataHeader(16);
        // The string field sits at offset 8, right after the header read above.
        assertEquals("https://a.test/", decoder.readString(8, false));

        ProtoWriter writer = new ProtoWriter();
        // An outer 24-byte struct wraps a nested 16-byte struct that holds 77 at offset 8.
        writer.beginStruct(24, 0);
        writer.beginStruct(16, 0).writeInt(77, 8);
        SlicedBuffer message = new Buffer(ByteBuffer.wrap(writer.toBytes()).order(ByteOrder.LITTLE_ENDIAN), 0).asSliced();
        Buffer payload = message.getBuffer();
        assertEquals(16, payload.buffer.getInt(0));
        assertEquals(77, payload.buffer.getInt(8));
        // A second getBuffer call returns the same Buffer object.
        assertSame(payload, message.getBuffer());
    }

    @Test
    public void stylusGesturesBecomeMojoGestures() {
        StylusGesture select = GestureConverter.convertGesture(new SelectGesture.Builder()
                .setSelectionArea(new RectF(10, 20, 50, 40)).setGranularity(HandwritingGesture.GRANULARITY_WORD)
                .setFallbackText("fb").build());
        // The area spans x 10 to 50 and y 20 to 40. The test expects 10 and 30 at the start (left
        // edge, (20+40)/2) and 50 and 30 at the end.
        assertEquals(Arrays.asList(4, true, 10, 30, 50, 30), Arrays.asList(select.action, select.wordGranularity,
                select.startRect.b, select.startRect.c, select.endRect.b, select.endRect.c));
        // Text is carried as UTF-16 code units in a short array.
        assertArrayEquals(new short[] {'f', 'b'}, select.fallbackText.data);

        StylusGesture insert = GestureConverter.convertGesture(new InsertGesture.Builder()
                .setInsertionPoint(new PointF(2.5f, -2.5f)).setTextToInsert("\u00e9").build());
        // The point (2.5, −2.5) becomes 3 and −2, which matches Math.round's round-half-up. An
        // insert with no fallback gets an empty array and no end rect.
        assertEquals(Arrays.asList(1, 3, -2, 0, null), Arrays.asList(insert.action, insert.startRect.b, insert.startRect.c,
                insert.fallbackText.data.length, insert.endRect));
        // é is one UTF-16 unit, 0xe9.
        assertArrayEquals(new short[] {(short) 0xe9}, insert.textToInsert.data);

        StylusGesture range = GestureConverter.convertGesture(new SelectRangeGesture.Builder()
                .setSelectionStartArea(new RectF(1.4f, 0, 3.6f, 2)).setSelectionEndArea(new RectF(0, 0, 1, 1))
                .setGranularity(HandwritingGesture.GRANULARITY_CHARACTER).build());
        // From a start area of x 1.4 to 3.6 and y 0 to 2, the test expects 1, 2 and 2. Character
        // granularity leaves wordGranularity false.
        assertEquals(Arrays.asList(false, 1, 2, 2), Arrays.asList(range.wordGranularity, range.startRect.b, range.startRect.d, range.startRect.e));
    }

    @Test
    public void shortcutBindingRegistersItsKeyAndAliases() {
        // Building the binding registers it in the map read as b under key code 100. It also maps
        // 100 and the alias 101 to id 7 in the map read as c.
        ShortcutBinding binding = new ShortcutBinding(7, new KeyDef(100), 4096, 34, new KeyDef[] {new KeyDef(101)});
        new ShortcutBinding(8, new KeyDef(102), 0, 35);
        assertSame(binding, KeyboardShortcuts.b.get(100));
        // The second binding has no aliases, so only 102 maps to 8. Code 103 was never registered
        // and gives null.
        assertEquals(Arrays.asList(7, 7, 8, null), Arrays.asList(KeyboardShortcuts.c.get(100), KeyboardShortcuts.c.get(101),
                KeyboardShortcuts.c.get(102), KeyboardShortcuts.c.get(103)));
    }

    private static Parcel readable(Parcel parcel) {
        // Writing leaves the position at the end, and a creator reading from there would find
        // nothing.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void castParcelsAreReadFieldByField() {
        Parcel options = Parcel.obtain();
        int header = SafeParcelWriter.beginObjectHeader(options);
        SafeParcelWriter.writeString(options, 2, "APP1", false);
        SafeParcelWriter.writeStringList(options, 3, Arrays.asList("urn:x"), false);
        SafeParcelWriter.writeBoolean(options, 4, true);
        SafeParcelWriter.writeDouble(options, 9, 0.05);
        SafeParcelWriter.writeInt(options, 15, 3);
        SafeParcelWriter.writeInt(options, 40, 1);
        // Field 20 is written after field 40 and still reads true, so fields are matched by id,
        // not by position. Field 6 is never written and stays false.
        SafeParcelWriter.writeBoolean(options, 20, true);
        SafeParcelWriter.finishObjectHeader(options, header);
        CastOptions cast = (CastOptions) new CastOptionsCreator().createFromParcel(readable(options));
        assertEquals(Arrays.asList("APP1", Arrays.asList("urn:x"), true, true, false, 0.05),
                Arrays.asList(cast.applicationId, cast.namespaces, cast.flag4, cast.flag20, cast.flag6, cast.volumeDelta));

        Parcel hints = Parcel.obtain();
        header = SafeParcelWriter.beginObjectHeader(hints);
        SafeParcelWriter.writeInt(hints, 3, 640);
        SafeParcelWriter.writeInt(hints, 2, 1);
        SafeParcelWriter.writeInt(hints, 7, 9);
        SafeParcelWriter.finishObjectHeader(hints, header);
        ImageHints image = (ImageHints) new ImageHintsCreator().createFromParcel(readable(hints));
        // The ids are written out of order. Height is never written and stays 0.
        assertEquals(Arrays.asList(1, 640, 0), Arrays.asList(image.type, image.width, image.height));

        Parcel settings = Parcel.obtain();
        header = SafeParcelWriter.beginObjectHeader(settings);
        SafeParcelWriter.writeTypedList(settings, 1, Arrays.asList(new zzfm(), new zzfm()), false);
        SafeParcelWriter.writeBoolean(settings, 3, true);
        SafeParcelWriter.finishObjectHeader(settings, header);
        zzfn read = (zzfn) new CastSettingsCreator().createFromParcel(readable(settings));
        // Only field 3 is written besides the list, so firstFlag keeps false.
        assertEquals(Arrays.asList(2, false, true), Arrays.asList(read.entries.size(), read.firstFlag, read.secondFlag));
    }

    @Test
    public void connectCallSendsItsStringsAndReplacesThePendingCall() {
        ArrayList<Object> sent = new ArrayList<>();
        Binder device = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(ServiceProxy.DESCRIPTOR);
                // Records the code and the two strings in the order they were written, so the list
                // below checks both the order and the content.
                sent.addAll(Arrays.asList(code, data.readString(), data.readString()));
                reply.writeNoException();
                return true;
            }
        };
        // The client is built with nulls and given its service directly, so no real connection is
        // made.
        ServiceClient client = new ServiceClient(null, null, null, null, null);
        client.service = new ServiceProxy(device);
        ConnectCallOp call = new ConnectCallOp();
        call.client = new ClientHolder();
        call.accountName = "app";
        call.sessionId = "s1";
        TaskSource first = new TaskSource();
        call.accept(client, first);
        TaskSource second = new TaskSource();
        // The second accept sends the same transaction again and becomes the pending completion.
        // The first task fails with status 2477 and the second is left without an exception.
        call.accept(client, second);
        assertEquals(Arrays.asList(14, "app", "s1", 14, "app", "s1"), sent);
        assertEquals(2477, ((ApiException) first.task.exception).getStatusCode());
        assertSame(second, call.client.pendingCompletion);
        assertNull(second.task.exception);
    }

    @Test
    public void mediaQueueFollowsTheReceiver() {
        MediaQueueListener listener = new MediaQueueListener();
        MediaQueueModel queue = listener.queue = new MediaQueueModel();
        listener.onItemIdsLoaded(new int[] {1, 2, 3});
        // Loading the same ids twice counts as one queue change.
        listener.onItemIdsLoaded(new int[] {1, 2, 3});
        assertEquals(1, queue.queueChanges);
        // Inserting before id 2 puts 4 at index 1.
        listener.onItemsInsertedBefore(new int[] {4}, 2);
        assertEquals(Arrays.asList(1, 4, 2, 3), queue.itemIds);
        listener.onItemsLoaded(new MediaQueueItem[] {new MediaQueueItem(4)});
        assertNotNull(queue.itemCache.get(4));
        // Removal drops the id from the list and its entry from the cache.
        listener.onItemsRemoved(new int[] {4});
        assertEquals(Arrays.asList(1, 2, 3), queue.itemIds);
        assertNull(queue.itemCache.get(4));
        // An update for an unknown id 9 asks for a reload.
        listener.onItemsUpdated(new int[] {9});
        assertEquals(1, queue.reloadRequests);
        queue.receiverCurrentItemId = 2;
        listener.onStatusUpdated();
        // With the current item set to 2, the two status updates raise reloadRequests by one in
        // total.
        listener.onStatusUpdated();
        assertEquals(2, queue.reloadRequests);
    }

    @Test
    public void postMessageServiceForwardsToTheClientsCallback() throws Exception {
        ArrayList<Object> received = new ArrayList<>();
        Binder client = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(MessageCallback.DESCRIPTOR);
                received.add(code);
                // Only code 5 carries a string; other codes are recorded by number alone.
                if (code == 5) received.add(data.readString());
                reply.writeNoException();
                return true;
            }
        };
        MessageListenerStub service = new MessageListenerStub();
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(MessageListener.DESCRIPTOR);
        data.writeStrongBinder(client);
        data.writeString("hello");
        // writeTypedObject writes a present marker and then the Bundle; with null below, it writes
        // only the absent marker.
        data.writeTypedObject(new Bundle(), 0);
        Parcel reply = Parcel.obtain();
        // Code 3 carries the client binder, "hello" and a Bundle, and leads to a code 5 call on
        // the client with the same string.
        assertTrue(service.transact(3, readable(data), reply, 0));
        Parcel ready = Parcel.obtain();
        ready.writeInterfaceToken(MessageListener.DESCRIPTOR);
        ready.writeStrongBinder(client);
        ready.writeTypedObject(null, 0);
        // Code 2 with no Bundle leads to a code 4 call on the client.
        service.transact(2, readable(ready), Parcel.obtain(), 0);
        assertEquals(Arrays.asList(5, "hello", 4), received);
    }

    @Test
    public void gpuCallbackProxyRequestsSurfacesAndSendsTokens() throws Exception {
        ArrayList<Object> calls = new ArrayList<>();
        Binder browser = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("org.chromium.content.common.IGpuProcessCallback");
                int id = data.readInt();
                calls.addAll(Arrays.asList(code, id, flags));
                if (code == 1) {
                    reply.writeNoException();
                    // The reply holds an int presence flag and, only when the id is 5, the
                    // SurfaceWrapper after it. requestSurface returns null when the flag is 0.
                    reply.writeInt(id == 5 ? 1 : 0);
                    if (id == 5) new SurfaceWrapper(55).writeToParcel(reply, 0);
                } else {
                    // For code 2 the proxy writes an int and then a binder after the id; the test
                    // expects 1 and a non-null binder.
                    calls.add(data.readInt());
                    calls.add(data.readStrongBinder() != null);
                }
                return true;
            }
        };
        GpuProcessCallbackProxy proxy = new GpuProcessCallbackProxy();
        proxy.mRemote = browser;
        assertEquals(55, proxy.requestSurface(5).surfaceId);
        assertNull(proxy.requestSurface(6));
        proxy.sendInputToken(7, new InputTransferTokenWrapper(new Binder()));
        // Flags are 0 for both surface requests and 1 for the token call, which is
        // IBinder.FLAG_ONEWAY.
        assertEquals(Arrays.asList(1, 5, 0, 1, 6, 0, 2, 7, 1, 1, true), calls);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void confirmedQrShareComposesTheCodeUnderItsCaptionAndSavesIt() {
        Application app = RuntimeEnvironment.getApplication();
        QrCodeShareHelper helper = new QrCodeShareHelper(app);
        Bitmap code = Bitmap.createBitmap(25, 25, Bitmap.Config.ARGB_8888);
        code.eraseColor(Color.BLACK);
        helper.model.put(ShareProperties.BITMAP, code);
        helper.text = "https://example.com/a/long/path/that/may/take/more/than/one/line/of/the/caption";
        int[] done = {0};
        helper.onDone = () -> done[0]++;
        ScreenshotShareCallback callback = new ScreenshotShareCallback();
        callback.sharer = helper;
        int handed = N.handed.size();
        // A refused confirmation hands nothing on, so the N.handed list keeps its size.
        callback.onResult(false);
        assertEquals(handed, N.handed.size());
        callback.onResult(true);
        List<Object> save = N.handed.get(N.handed.size() - 1);
        assertEquals(Arrays.asList("VOO", 49), save.subList(0, 2));
        assertTrue(((String) save.get(2)).matches("qr_code_\\d+"));
        Bitmap composed = (Bitmap) save.get(3);
        int size = app.getResources().getDimensionPixelSize(R.dimen.qrcode_size);
        int padding = app.getResources().getDimensionPixelSize(R.dimen.qrcode_horizontal_padding);
        assertEquals(2 * padding + size, composed.getWidth());
        // −1 is 0xFFFFFFFF, opaque white (Color.WHITE): the corner lies in the white border.
        assertEquals(-1, composed.getPixel(0, 0));
        // One pixel inside the left padding at mid height falls on the black code.
        assertEquals(Color.BLACK, composed.getPixel(padding + 1, composed.getHeight() / 2));
        assertTrue(helper.prepared && helper.saved);
        // onDone runs exactly once, after the saved call.
        assertEquals(1, done[0]);
    }
}
