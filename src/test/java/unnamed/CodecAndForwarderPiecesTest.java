/*
 * Tests build binary and parcel inputs by hand, pass them through encoders, decoders, converters
 * and forwarding callbacks, and assert on what comes out or what is refused. Each test sets the
 * public fields of the object under test directly rather than using a constructor or injector, so
 * every needed collaborator is assigned before the first call. Several tests share static state
 * (N.handed, SessionRegistry.current, ValueState.INSTANCE) and clear or reset it where the outcome
 * depends on it. Robolectric supplies Parcel, Binder, Handler and the main looper, so the
 * Android-side pieces run on the JVM.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.vision.zzs;

import J.N;

import org.chromium.content_public.browser.NavigationHandle;
import org.chromium.content_public.browser.WebContents;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.system.impl.CoreImpl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class CodecAndForwarderPiecesTest {
    /**
     * Wraps the writer's bytes starting at offset 0 in a little-endian ByteBuffer, the order the
     * decoders here are given, so a decoder reads exactly what the writer produced.
     */
    private static Buffer bufferOf(ProtoWriter writer) {
        return new Buffer(ByteBuffer.wrap(writer.toBytes()).order(ByteOrder.LITTLE_ENDIAN), 0);
    }

    @Test
    public void structsEncodeAndDecodeAtTheirOffsets() {
        // The holder is declared as a 32-byte struct; the decoder checks this size, which is why
        // the 24-byte pair below is refused.
        ParcelableDataHolder holder = new ParcelableDataHolder(32);
        holder.name = "tab";
        holder.time = new TokenPairStruct(0);
        holder.time.name = "key";
        holder.time.value = "värde";
        holder.enabled = true;
        ProtoWriter writer = new ProtoWriter();
        holder.writeTo(writer);

        // A full round trip: the nested pair and the non-ASCII "värde" must come back unchanged,
        // so the string encoding has to carry multi-byte characters.
        ParcelableDataHolder back = ParcelableDataHolder.fromParcelable(new StructDecoder(bufferOf(writer)));
        assertEquals("tab", back.name);
        assertEquals("key", back.time.name);
        assertEquals("värde", back.time.value);
        assertTrue(back.enabled);
        // Both decoders return null for a null decoder instead of throwing.
        assertNull(ParcelableDataHolder.fromParcelable(null));
        assertNull(TokenPairStruct.decode(null));
        // A pair is 24 bytes, so it is not read as a 32-byte holder; no field may be null.
        ProtoWriter pair = new ProtoWriter();
        holder.time.writeTo(pair);
        assertThrows(DeserializationException.class, () -> ParcelableDataHolder.fromParcelable(new StructDecoder(bufferOf(pair))));
        // Clearing a nested field makes the outer writeTo throw, so the null check also reaches
        // into nested structs.
        holder.time.value = null;
        assertThrows(IllegalStateException.class, () -> holder.writeTo(new ProtoWriter()));
    }

    /**
     * Builds a two-struct message: a 24-byte header with the method number at offset 12 and the
     * flags at 16, then a 24-byte payload with the url string at offset 8 and the int 3 at offset
     * 16.
     */
    private static Buffer message(int type, int flags, String url) {
        ProtoWriter writer = new ProtoWriter();
        ProtoWriter header = writer.beginStruct(24, 0);
        header.writeInt(type, 12);
        header.writeInt(flags, 16);
        ProtoWriter payload = writer.beginStruct(24, 0);
        payload.writeString(url, 8, false);
        payload.writeInt(3, 16);
        return bufferOf(writer);
    }

    @Test
    public void receiverStubDecodesMethodZeroAndRefusesOtherMessages() {
        List<Object> received = new ArrayList<>();
        ReceiverImpl receiver = (url, handle) -> {
            received.add(url);
            received.add(handle.index);
        };
        // The stub decodes messages for the receiver lambda, which records the url and the index
        // of the handle it is given.
        ReceiverStub stub = new ReceiverStub(new CoreImpl(), receiver, 0);
        // Method 0 with flags 0 is accepted; the receiver sees the url and 3, the int written at
        // payload offset 16.
        assertTrue(stub.accept(message(0, 0, "https://example.test/")));
        assertEquals(Arrays.asList("https://example.test/", 3), received);
        // A message asking for a response, or to an unknown method, is logged and refused.
        assertFalse(stub.accept(message(0, 1, "x")));
        assertFalse(stub.accept(message(7, 0, "x")));
        // The responder path refuses the same message, and the responder is never asked to answer.
        assertFalse(stub.acceptWithResponder(message(0, 1, "x"), answer -> true));
        // Still two entries, so none of the three refused messages reached the receiver.
        assertEquals(2, received.size());
    }

    @Test
    public void preferencesFileSupplierTakesOnlyPreferencesPbFiles() {
        PreferencesFileSupplier supplier = new PreferencesFileSupplier();
        // The suffix ".preferences_pb" is matched exactly; a match is returned as an absolute
        // file.
        supplier.fileSupplier = () -> new File("store/a.b.preferences_pb");
        assertEquals(new File("store/a.b.preferences_pb").getAbsoluteFile(), supplier.get());
        // The upper-case "_PB" fails the match, so the suffix comparison is case-sensitive.
        supplier.fileSupplier = () -> new File("store/settings.preferences_PB");
        assertNull(supplier.get());
        // A bare "preferences_pb" has no dot before the suffix and is rejected too.
        supplier.fileSupplier = () -> new File("preferences_pb");
        assertNull(supplier.get());
    }

    /**
     * Runs one update of the recent-items preferences: adds item to the set under setName, unless
     * its current set is the one named by ignored.
     */
    private static void addRecent(MutablePreferences prefs, String setName, String item, String ignored) {
        RecentItemsUpdater updater = new RecentItemsUpdater();
        updater.keyHelper = new RecentItemsHelper();
        updater.setKey = new ItemKey(setName);
        updater.item = item;
        updater.ignoredValue = ignored;
        updater.apply(prefs);
    }

    @Test
    public void recentItemsMoveBetweenSetsAndDropTheSmallestAtThirty() {
        MutablePreferences prefs = new MutablePreferences();
        // The first item creates set "a" and sets the count to 1 and the last item to "x".
        addRecent(prefs, "a", "x", "");
        assertEquals(Set.of("x"), prefs.get(new ItemKey("a")));
        assertEquals(1L, prefs.get(RecentItemsHelper.COUNT_KEY));
        assertEquals("x", prefs.get(RecentItemsHelper.LAST_ITEM_KEY));
        // The last item again moves to the new set, unless its set is the ignored one.
        addRecent(prefs, "b", "x", "");
        assertEquals(Set.of(), prefs.get(new ItemKey("a")));
        assertEquals(Set.of("x"), prefs.get(new ItemKey("b")));
        // The ignored set is "b", where "x" now sits, so "x" stays there and the count is not
        // raised.
        addRecent(prefs, "a", "x", "b");
        assertEquals(Set.of("x"), prefs.get(new ItemKey("b")));
        assertEquals(1L, prefs.get(RecentItemsHelper.COUNT_KEY));

        // Adds the 28 items "i10" to "i37", taking the count from 1 to 29.
        for (int i = 10; i < 38; i++) {
            addRecent(prefs, "a", "i" + i, "");
        }
        assertEquals(29L, prefs.get(RecentItemsHelper.COUNT_KEY));
        // A 30th item pushes the count to the limit, so one item is dropped and the count stays
        // 29; the asserts show "i10" is the one removed.
        addRecent(prefs, "b", "z", "");
        assertEquals(29L, prefs.get(RecentItemsHelper.COUNT_KEY));
        assertFalse(((Set) prefs.get(new ItemKey("a"))).contains("i10"));
        assertEquals(Set.of("x", "z"), prefs.get(new ItemKey("b")));
    }

    @Test
    public void requestConverterDecodesPositionalMessages() {
        // Converter kind 0 reads a two-entry list as name then plan list.
        RequestConverter listings = new RequestConverter((byte) 0);
        PlanListing listing = (PlanListing) listings.convert(Arrays.asList("basic", Arrays.asList("p1", "p2")));
        assertEquals("basic", listing.name);
        assertEquals(Arrays.asList("p1", "p2"), listing.plans.plans);
        // A second entry that is not a list leaves the plans null instead of failing.
        assertNull(((PlanListing) listings.convert(Arrays.asList(null, Boolean.FALSE))).plans);

        RequestConverter results = new RequestConverter((byte) 1);
        // Kind 1 reads nine positional entries: mutation, result, version, timestamp millis,
        // error, details, source, datacenter and backend name.
        OperationResult result = (OperationResult) results.convert(
                Arrays.asList(2, 3, 7L, 1000L, Boolean.FALSE, null, 4, 5, "eu"));
        assertEquals(2, result.mutation);
        assertEquals(3, result.result);
        assertEquals(7L, result.version);
        assertEquals(1000L, result.timestamp.millis);
        assertNull(result.error);
        assertNull(result.details);
        assertEquals(4, result.source);
        assertEquals(5, result.datacenter);
        assertEquals("eu", result.backend.backend);
        // Required entries may not be null, and the list must be complete.
        assertThrows(NullPointerException.class,
                () -> results.convert(Arrays.asList(2, null, 7L, null, null, null, 4, 5, null)));
        assertThrows(IndexOutOfBoundsException.class, () -> listings.convert(Arrays.asList("basic")));
    }

    @Test
    public void scaleFunctionClampsAfterOrBeforeTheTransfer() {
        ValueScale scale = new ValueScale();
        scale.min = 0;
        scale.max = 10;
        scale.forward = v -> v * 2;
        scale.inverse = v -> v / 2;
        ScaleFunction forward = new ScaleFunction((byte) 0);
        forward.converter = scale;
        ScaleFunction inverse = new ScaleFunction((byte) 1);
        inverse.converter = scale;
        // Forward applies the transfer, then clamps: 7 * 2 = 14, clamped to max 10.
        assertEquals(10.0, (Double) forward.map(7.0), 0);
        // invoke gives the same result as map for an in-range value: 3 * 2 = 6.
        assertEquals(6.0, (Double) forward.invoke(3.0), 0);
        // Inverse clamps first, then applies the transfer: 14 is clamped to 10, then 10 / 2 = 5.
        assertEquals(5.0, (Double) inverse.map(14.0), 0);
        // -4 is clamped to min 0 before halving, giving 0.
        assertEquals(0.0, (Double) inverse.map(-4.0), 0);
    }

    @Test
    public void setValueTaskKeepsTheValuePendingWhileDeferred() {
        // ValueState.INSTANCE is shared, so value and deferred are reset before use.
        ValueState state = ValueState.INSTANCE;
        state.value = 0;
        state.deferred = true;
        SetValueTask task = new SetValueTask();
        task.value = 3;
        // While deferred, the task stores 3 as the pending value and leaves the current value at
        // 0.
        task.run();
        assertEquals(3, state.pendingValue);
        assertEquals(0, state.value);
        state.deferred = false;
        // Once not deferred, the same task writes 3 straight into the value.
        task.run();
        assertEquals(3, state.value);
    }

    @Test
    public void indexedCollectionsFindAndWalkTheirKeys() {
        HashedArray set = new HashedArray();
        // The hashes are sorted and 5 appears three times, so a lookup must scan the run of equal
        // hashes and compare keys.
        set.hashes = new int[] {1, 5, 5, 5, 9};
        set.keys = new Object[] {"a", "b", "c", "d", "e"};
        set.size = 5;
        // "c", "d" and "b" all hash to 5 and are found at indices 2, 3 and 1 within that run.
        assertEquals(2, SortedSetIndex.indexOf(set, "c", 5));
        assertEquals(3, SortedSetIndex.indexOf(set, "d", 5));
        assertEquals(1, SortedSetIndex.indexOf(set, "b", 5));
        // "z" has hash 5 but is not present; the result ~4 encodes insertion index 4, just past
        // the run of 5s.
        assertEquals(~4, SortedSetIndex.indexOf(set, "z", 5));
        // Hash 3 is absent; binary search places it between 1 and 5, giving ~1.
        assertEquals(~1, SortedSetIndex.indexOf(set, "q", 3));
        set.size = 6;
        // A size larger than the arrays (6 against 5) is reported as a concurrent modification
        // instead of an index error.
        assertThrows(java.util.ConcurrentModificationException.class, () -> SortedSetIndex.indexOf(set, "a", 1));
        set.size = 0;
        // An empty set returns -1, which is ~0, insertion at index 0.
        assertEquals(-1, SortedSetIndex.indexOf(set, "a", 1));

        IndexedMap map = new IndexedMap();
        map.keys = new Object[] {"a", "b", "c"};
        map.size = 3;
        // The key set walks keys from the last index down, so "a", "b", "c" come out as "c", "b",
        // "a".
        assertEquals(Arrays.asList("c", "b", "a"), new ArrayList<>(new MapKeySet(map)));
        map.size = 0;
        assertFalse(new MapKeySet(map).iterator().hasNext());
    }

    private static void writeField(Parcel parcel, int id, int size) {
        // Packs a field header as the size in the upper 16 bits and the field id in the lower 16
        // bits.
        parcel.writeInt((size << 16) | id);
    }

    @Test
    public void visionOptionsAreReadFromTheirParcelFields() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(0xffff0000 | 0x4f45);
        // Placeholder for the object length, overwritten at start - 4 once the fields are written.
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        writeField(parcel, 2, 4);
        parcel.writeInt(11);
        writeField(parcel, 9, 4);
        parcel.writeInt(99);
        // Field 5 carries a long, so its header gives a size of 8.
        writeField(parcel, 5, 8);
        parcel.writeLong(1L << 40);
        writeField(parcel, 6, 4);
        parcel.writeInt(66);
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        // The length is the number of bytes from start to end, covering the four fields.
        parcel.writeInt(end - start);
        parcel.setDataPosition(0);

        zzs options = (zzs) new VisionOptionsCreator().createFromParcel(parcel);
        assertEquals(11, options.q);
        // The value 99 in field 9 appears in none of the asserted members, and this member keeps
        // its default 0.
        assertEquals(0, options.r);
        assertEquals(1L << 40, options.t);
        assertEquals(66, options.u);
        assertEquals(3, new VisionOptionsCreator().newArray(3).length);
        // An object that ends inside a field is refused.
        parcel.setDataPosition(start - 4);
        // Two bytes short, so the declared end falls inside the last field's data.
        parcel.writeInt(end - start - 2);
        parcel.setDataPosition(0);
        assertThrows(SafeParcelReader.ParseException.class, () -> new VisionOptionsCreator().createFromParcel(parcel));
        parcel.recycle();
    }

    @Test
    public void zeroOneValidatorAcceptsOnlyZeroAndOne() {
        // Only 0 and 1 pass; 2 and -1 on either side are both rejected.
        assertTrue(ZeroOneValidator.INSTANCE.isValid(0));
        assertTrue(ZeroOneValidator.INSTANCE.isValid(1));
        assertFalse(ZeroOneValidator.INSTANCE.isValid(2));
        assertFalse(ZeroOneValidator.INSTANCE.isValid(-1));
    }

    @Test
    public void requestDispatcherStampsEncodesAndSchedulesTheEvent() {
        TransportServices services = new TransportServices();
        services.scheduler = new EventScheduler();
        // An executor that runs the task inline makes scheduling synchronous, so the results can
        // be read right after dispatch.
        services.scheduler.executor = Runnable::run;
        // Fixed clocks make the stamped times predictable: 1000 for the event time and 7 for
        // uptime.
        services.wallClock = () -> 1000L;
        services.uptimeClock = () -> 7L;
        RequestDispatcher dispatcher = new RequestDispatcher();
        dispatcher.dependencies = services;
        dispatcher.deliveryTarget = new DeliveryTarget();
        dispatcher.deliveryTarget.backendName = "backend";
        dispatcher.deliveryTarget.extras = new byte[] {1};
        dispatcher.transportName = "client";
        dispatcher.encoder = payload -> ((String) payload).getBytes();
        dispatcher.payloadEncoding = new Encoding("proto");
        OutgoingEvent event = new OutgoingEvent();
        event.payload = "hi";
        event.code = 3;
        event.priority = Priority.HIGHEST;
        event.metadata = new EventMetadata();
        event.metadata.productId = 42;
        // Dispatch copies the event's priority onto the delivery target, encodes the payload with
        // the encoder, and stamps both clocks.
        dispatcher.dispatch(event);

        DeliveryTarget target = services.scheduler.targets.get(0);
        assertEquals("backend", target.backendName);
        assertEquals(Priority.HIGHEST, target.priority);
        EventRecord record = services.scheduler.records.get(0);
        assertEquals(1000L, record.eventMillis);
        assertEquals(7L, record.uptimeMillis);
        assertEquals("client", record.transportName);
        assertArrayEquals("hi".getBytes(), record.payload.bytes);
        assertEquals(Integer.valueOf(42), record.productId);
        // Without metadata the event has no product id.
        event.metadata = null;
        dispatcher.dispatch(event);
        // A second dispatch adds a second record; with null metadata, its product id is null
        // instead of failing.
        assertNull(services.scheduler.records.get(1).productId);
    }

    @Test
    public void resultCallbackRoutesEntriesByStatus() {
        List<Object> calls = new ArrayList<>();
        ContentResultHandler handler = new ContentResultHandler() {
            @Override
            public void onData(ResultItem item, Object data) {
                calls.add(data);
            }

            @Override
            public void onState(Object key, boolean enabled) {
                calls.add(key + " " + enabled);
            }
        };
        WebContentsResultCallback routes = new WebContentsResultCallback((byte) 0);
        routes.delegate = handler;
        ResultEntry entry = new ResultEntry();
        entry.item = new ResultItem();
        entry.item.key = "k";
        entry.enabled = true;
        entry.data = "payload";
        // Statuses 0 to 3 are sent through route 0; only two of them reach the handler, one as a
        // state change and one as data.
        for (byte status = 0; status < 4; status++) {
            entry.status = status;
            routes.onResult(entry);
        }
        assertEquals(Arrays.asList("k true", "payload"), calls);
        // The native route needs web contents, and sends the data of status 2 only.
        N.handed.clear();
        WebContentsResultCallback toNative = new WebContentsResultCallback((byte) 1);
        toNative.delegate = handler;
        // Without web contents the native route does nothing; entry.status is still 3 from the
        // loop.
        toNative.onResult(entry);
        assertTrue(N.handed.isEmpty());
        handler.webContents = new WebContents();
        // With web contents, status 3 sends null data and status 2 sends "payload".
        toNative.onResult(entry);
        entry.status = 2;
        toNative.onResult(entry);
        assertEquals(Arrays.asList(Arrays.asList("VOO", 74, handler.webContents, null),
                Arrays.asList("VOO", 74, handler.webContents, "payload")), N.handed);
        // The native route sent nothing through the handler, so the two earlier calls are all
        // there are.
        assertEquals(2, calls.size());
    }

    @Test
    public void webContentsPiecesFollowTheirPage() {
        WebContents page = new WebContents();
        // Context kind 2 is what the helper reads as incognito.
        page.contextKind = 2;
        WebContentsHelper helper = new WebContentsHelper(page);
        assertTrue(helper.isIncognito);
        assertSame(page, helper.helper.webContents);
        // A destroyed page leaves every helper field null or false.
        page.destroyed = true;
        helper = new WebContentsHelper(page);
        assertNull(helper.webContents);
        assertNull(helper.helper);
        assertFalse(helper.isIncognito);

        // Only a committed, new-document navigation of the active session's page reaches native.
        N.handed.clear();
        PrimaryFrameNavigationObserver observer = new PrimaryFrameNavigationObserver(page);
        NavigationHandle navigation = new NavigationHandle();
        navigation.i = true;
        navigation.a = 77;
        // SessionRegistry.current is static; it is null here, so the first call has no session and
        // sends nothing.
        SessionRegistry.current = null;
        observer.didFinishNavigationInPrimaryMainFrame(navigation);
        SessionRegistry.current = new ActiveSession();
        SessionRegistry.current.webContents = new WebContents();
        // The session shows a different page, so the navigation is ignored.
        observer.didFinishNavigationInPrimaryMainFrame(navigation);
        SessionRegistry.current.webContents = page;
        navigation.d = true;
        // With d set, the navigation is ignored even on the session's own page.
        observer.didFinishNavigationInPrimaryMainFrame(navigation);
        navigation.d = false;
        observer.didFinishNavigationInPrimaryMainFrame(navigation);
        // Resets the shared session so later tests do not inherit it.
        SessionRegistry.current = null;
        // Only the fourth call reached native, carrying 77 as a long.
        assertEquals(Arrays.asList(Arrays.asList("VJ", 343, 77L)), N.handed);
    }

    @Test
    public void tasksApplyRemoveAndRepostWork() {
        List<Object> applied = new ArrayList<>();
        ListUpdater updater = new ListUpdater() {
            @Override
            public void applyItems(List items) {
                applied.addAll(items);
            }
        };
        updater.source = () -> "tabs";
        ItemType type = new ItemType();
        type.matcher = "tabs"::equals;
        TabPersistTask persist = new TabPersistTask();
        persist.owner = updater;
        persist.itemType = type;
        // A mutable copy is used because the task changes the list.
        persist.items = new ArrayList<>(Arrays.asList(1, 2, 3));
        updater.pendingTask = persist;
        // The source "tabs" matches the type, so the updater gets 1 and 2 but not 3, and the
        // pending task is cleared.
        persist.run();
        assertEquals(Arrays.asList(1, 2), applied);
        assertNull(updater.pendingTask);
        updater.source = () -> "groups";
        updater.pendingTask = persist;
        // With "groups" nothing matches and nothing is applied, but the pending task is still
        // cleared.
        persist.run();
        assertEquals(2, applied.size());
        assertNull(updater.pendingTask);

        // A pending callback is taken off its handler; a rejected task is posted instead of lost.
        boolean[] ran = new boolean[2];
        CallbackHost host = new CallbackHost();
        host.handler = new Handler(Looper.getMainLooper());
        ViewCallbackRemover remover = new ViewCallbackRemover();
        remover.view = host;
        remover.task = () -> ran[0] = true;
        host.handler.post(remover.task);
        // invoke removes the posted task from the handler and returns Unit.
        assertSame(kotlin.Unit.INSTANCE, remover.invoke(null));
        // The rejected task is posted to the main looper instead of being dropped.
        new TaskRejectionHandler().rejectedExecution(() -> ran[1] = true, null);
        // Running the looper proves the removed task never runs and the rejected one does.
        ShadowLooper.idleMainLooper();
        assertFalse(ran[0]);
        assertTrue(ran[1]);

        // A new holder captures the thread that built it; the sentinel holds none.
        assertSame(Thread.currentThread(), new ThreadHolder().thread);
        assertNull(ThreadHolder.SENTINEL.thread);
    }

    @Test
    public void continuationsMarkTheResumptionAndReEnterTheirCall() throws Exception {
        File file = File.createTempFile("cache", ".bin");
        file.deleteOnExit();
        java.nio.file.Files.write(file.toPath(), "cached".getBytes());
        List<Object> entered = new ArrayList<>();
        ResumeState state = new ResumeState(frame -> entered.add(frame), null);
        // invokeSuspend keeps the result and sets the sign bit of flags, so flags < 0 marks the
        // frame as resumed.
        state.invokeSuspend("r1");
        assertEquals("r1", state.result);
        assertTrue(state.flags < 0);
        ResumingContinuation resuming = new ResumingContinuation(frame -> entered.add(frame), null);
        resuming.invokeSuspend("r2");
        // Here the resumed mark is put in the result field.
        assertTrue(resuming.result < 0);
        SuspendFrame suspendFrame = new SuspendFrame((first, frame) -> entered.add(first), null);
        suspendFrame.invokeSuspend("r3");
        assertEquals("r3", suspendFrame.value);
        // The first two frames re-enter their call with themselves; SuspendFrame passes false as
        // the first argument.
        assertEquals(Arrays.asList(state, resuming, false), entered);

        ReadFileContinuation read = new ReadFileContinuation(null);
        read.cacheFile = file;
        // Resuming reads the whole cache file and returns its bytes, marking the label negative
        // like the frames above.
        assertArrayEquals("cached".getBytes(), (byte[]) read.invokeSuspend("r4"));
        assertTrue(read.resumeLabel < 0);
    }

    @Test
    public void remoteProxyTransactsAndRethrowsTheRemoteException() {
        List<Object> seen = new ArrayList<>();
        RemoteProxy proxy = new RemoteProxy();
        proxy.remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                seen.add(code);
                seen.add(data.readString());
                if (code == 2) {
                    reply.writeException(new IllegalStateException("refused"));
                } else {
                    reply.writeNoException();
                }
                return true;
            }
        };
        Parcel request = Parcel.obtain();
        request.writeString("ping");
        request.setDataPosition(0);
        // Transacts with code 1; the proxy recycles the request, so it is not used after this
        // call.
        proxy.transactAndRecycle(request, 1);
        Parcel refused = Parcel.obtain();
        refused.writeString("again");
        refused.setDataPosition(0);
        // An exception written into the reply is read back and thrown from the proxy.
        assertThrows(IllegalStateException.class, () -> proxy.transactAndRecycle(refused, 2));
        assertEquals(Arrays.asList(1, "ping", 2, "again"), seen);
        // asBinder returns the same binder the proxy transacts with.
        assertSame(proxy.remote, proxy.asBinder());
    }
}
