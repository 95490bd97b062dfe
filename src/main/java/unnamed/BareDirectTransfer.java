/*
 * Runs one device-to-device transfer over Wi-Fi Direct, either as the sharing side or as the
 * receiving side. start cancels any earlier transfer, sets up the P2P channel, the broadcast
 * receiver, the foreground service and an overall timeout, and later state changes go through
 * setState, which notifies every registered listener. The blocking socket methods (connect or
 * listen, the commitment handshake, the package offer and the receipt) report back by posting
 * TransferAction and similar tasks to the main-looper handler. Frames read and written here are a
 * type byte, a big-endian int length and a payload, with JSON frames capped at 16384 bytes. finish
 * is the one guarded teardown path: it zeroes the pending package and releases the sockets, the
 * key alias, the receiver, the P2P state and the service.
 */
package unnamed;

import J.N;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLSocket;

import org.chromium.chrome.browser.bare.backup.BareDirectService;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BareDirectTransfer {
  /**
   * Overall limit for a transfer, 600000 ms = 10 minutes; start posts timeoutTask with it and
   * finish removes it.
   */
  private static final int TIMEOUT_MS = 600000;
  private static final int RECEIPT_TIMEOUT_MS = 180000;
  /**
   * Socket read timeout of 5 s that receivePackage sets while waiting after a non-move package.
   */
  private static final int RECEIPT_WAIT_MS = 5000;
  /**
   * discoverPeers reposts pollTask at this interval while the state is 1 or 2.
   */
  private static final int POLL_INTERVAL_MS = 20000;

  /**
   * The current transfer; start cancels any previous one, and finish clears this field unless the
   * final state is 12.
   */
  public static BareDirectTransfer instance;
  /**
   * Bytes that receiveReceipt sends in frame 8; finish fills them with zeros and drops the
   * reference so they do not outlive the transfer.
   */
  public volatile byte[] pendingPackage;
  /**
   * Counts and extension ids that a move receipt is compared with; while it is null, the receipt
   * is rejected.
   */
  public volatile JSONObject expectedReceipt;
  /**
   * Key that the receipt signature must verify under; a null key rejects the receipt.
   */
  public volatile byte[] receiptPublicKey;
  public boolean closing;
  public ArrayList pendingPeers;
  /**
   * finish deletes its alias from AndroidKeyStore.
   */
  public KeyHolder keyHolder;
  public ServerSocket serverSocket;
  public SSLSocket sslSocket;
  /**
   * Stream that sendControl and cancel use; while it is null, control frames are not sent.
   */
  public DataOutputStream controlStream;
  public TransferAction timeoutTask;
  public TransferAction pollTask;
  public boolean sharing;
  public Context context;
  public Handler handler;
  public oha listeners;
  public ExecutorService ioExecutor;
  public ExecutorService backgroundExecutor;
  public LinkedHashMap stateMap;
  public SecureRandom random;
  public WifiP2pManager p2pManager;
  public WifiP2pManager.Channel p2pChannel;
  public P2pStateReceiver receiver;
  /**
   * Current stage, narrowed to a byte by setState; discoverPeers acts only in states 1 and 2.
   */
  public byte state;
  /**
   * 0 is the default; any non-zero value makes the shared backup full, and 2 also marks it a move
   * and makes receiveReceipt wait for a signed receipt.
   */
  public int mode;
  public int endReason;
  public String model;
  public String bareVersion;
  /**
   * Read by receivePackage to gate the offer and the package frame; volatile so that writes from
   * another thread are seen there.
   */
  public volatile boolean peerConfirmed;
  public volatile boolean acceptedByPeer;
  /**
   * onHandshakeDone proceeds only once both ready and peerConfirmed are true.
   */
  public boolean ready;
  public boolean started;
  /**
   * Set once by finish; after that, finish and cancel do nothing and connectToPeer stops retrying.
   */
  public boolean ended;
  public boolean connected;
  public boolean receiptSent;
  public String label;
  public byte[] key;
  public boolean confirmed;

  public static String toHex(byte[] value) {
    // Each byte becomes two lowercase hex digits; & 0xff turns a negative byte such as -1 into
    // 255, giving "ff" rather than a sign-extended value.
    StringBuilder result = new StringBuilder(value.length << 1);
    for (int i = 0; i < value.length; ++i) {
      result.append(String.format("%02x", Integer.valueOf(value[i] & 0xff)));
    }
    return result.toString();
  }

  /** Reads the length and payload of a JSON frame whose type byte was already read. */
  public static JSONObject readJsonFrame(
      DataInputStream input, int receivedType, int expectedType)
          throws IOException, JSONException {
    int length = input.readInt();
    // Type 5 is reported as "cancelled" whatever type was expected; any other frame must match
    // expectedType and have a payload of 0 to 16384 bytes.
    if (receivedType == 5) {
      ProtocolErrors.fail("cancelled");
      return null;
    }
    if (receivedType != expectedType || length < 0 || length > 16384) {
      ProtocolErrors.fail("frame");
      return null;
    }
    byte[] payload = new byte[length];
    input.readFully(payload);
    return new JSONObject(new String(payload, StandardCharsets.UTF_8));
  }

  /** Reads a whole frame, skipping its payload, and returns its type. */
  public static int readFrameType(DataInputStream input) throws IOException {
    // The type and the length are consumed and the payload is skipped, so callers learn only the
    // type; a length outside 0 to 16384 is refused.
    int type = input.readUnsignedByte();
    int length = input.readInt();
    if (length < 0 || length > 16384) {
      ProtocolErrors.fail("frame");
      return 0;
    }
    input.skipBytes(length);
    return type;
  }

  public static BareDirectTransfer start(boolean sharing) {
    // Only one transfer is active at a time; cancelling the earlier one also sends it a cancel
    // frame if it has a control stream.
    if (instance != null) {
      instance.cancel();
    }
    Context context = AppContext.applicationContext;
    BareDirectTransfer transfer = new BareDirectTransfer();
    transfer.handler = new Handler(Looper.getMainLooper());
    transfer.listeners = new oha();
    transfer.ioExecutor = Executors.newSingleThreadExecutor();
    transfer.backgroundExecutor = Executors.newSingleThreadExecutor();
    transfer.stateMap = new LinkedHashMap<>();
    transfer.random = new SecureRandom();
    transfer.state = 0;
    transfer.mode = 0;
    transfer.model = "";
    transfer.bareVersion = "";
    transfer.label = "";
    transfer.pendingPeers = new ArrayList<>();
    TransferAction timeoutTask = new TransferAction((byte) 0);
    timeoutTask.transfer = transfer;
    transfer.timeoutTask = timeoutTask;
    TransferAction pollTask = new TransferAction((byte) 11);
    pollTask.transfer = transfer;
    transfer.pollTask = pollTask;
    transfer.context = context;
    transfer.sharing = sharing;
    // Published before the P2P checks; if they fail, finishWithError runs finish with state 10,
    // which clears instance again.
    instance = transfer;
    transfer.p2pManager = (WifiP2pManager) context.getSystemService("wifip2p");
    if (transfer.p2pManager == null) {
      transfer.finishWithError(2132018868);
      return transfer;
    }
    P2pChannelListener channelListener = new P2pChannelListener();
    channelListener.transfer = transfer;
    transfer.p2pChannel = transfer.p2pManager.initialize(
        context, Looper.getMainLooper(), channelListener);
    if (transfer.p2pChannel == null) {
      transfer.finishWithError(2132018868);
      return transfer;
    }
    IntentFilter filter = new IntentFilter();
    filter.addAction("android.net.wifi.p2p.STATE_CHANGED");
    filter.addAction("android.net.wifi.p2p.CONNECTION_STATE_CHANGE");
    transfer.receiver = new P2pStateReceiver(transfer);
    context.registerReceiver(transfer.receiver, filter, null, null, 0);
    // The static flag keeps the foreground service from being started twice; finish resets the
    // flag and stops the service.
    if (!ForegroundService.sForegroundRunning) {
      ForegroundService.sForegroundRunning = true;
      Intent serviceIntent = new Intent(context, BareDirectService.class);
      try {
        AppContext.applicationContext.startForegroundService(serviceIntent);
      } catch (IllegalStateException e) {
        Log.e("cr_ForegroundService", "Failed to startForegroundService.", e);
        throw e;
      }
    }
    transfer.handler.postDelayed(transfer.timeoutTask, TIMEOUT_MS);
    TransferAction groupRemoved = new TransferAction((byte) 15);
    groupRemoved.transfer = transfer;
    ChannelActionListener listener = new ChannelActionListener();
    listener.transfer = transfer;
    listener.action = groupRemoved;
    // Setup begins by removing any existing P2P group, and groupRemoved (action 15) is handed to
    // the listener for the result.
    transfer.p2pManager.removeGroup(transfer.p2pChannel, listener);
    return transfer;
  }

  public static byte[] fromHex(String value) {
    // Only even-length strings of up to 128 digits are accepted, so at most 64 bytes; for example,
    // "0aff" yields {0x0a, (byte) 0xff}.
    if (value.length() % 2 != 0 || value.length() > 128) {
      ProtocolErrors.fail("hex");
      return null;
    }
    byte[] result = new byte[value.length() / 2];
    for (int i = 0; i < result.length; ++i) {
      int high = Character.digit(value.charAt(i << 1), 16);
      int low = Character.digit(value.charAt((i << 1) + 1), 16);
      // Character.digit returns -1 for a non-hex character, so one stray character fails the whole
      // value.
      if (high < 0 || low < 0) {
        ProtocolErrors.fail("hex");
        return null;
      }
      result[i] = (byte) ((high << 4) | low);
    }
    return result;
  }

  public static void writeJsonFrame(
      DataOutputStream output, int type, JSONObject json) throws IOException {
    byte[] payload = json.toString().getBytes(StandardCharsets.UTF_8);
    // Locking the stream keeps a frame's type, length and payload together when several threads
    // write to the same stream.
    synchronized (output) {
      output.writeByte(type);
      output.writeInt(payload.length);
      output.write(payload);
      output.flush();
    }
  }

  public final Socket listenForPeer(InetAddress remoteAddress) throws IOException {
    ServerSocket listenSocket = new ServerSocket();
    // The socket is exposed while accept blocks so that finish can hand it to its end task; the
    // finally closes it after one connection or after the 60 s timeout, and clears the field.
    serverSocket = listenSocket;
    listenSocket.setReuseAddress(true);
    listenSocket.bind(new InetSocketAddress(remoteAddress, 51747));
    listenSocket.setSoTimeout(60000);
    try {
      return listenSocket.accept();
    } finally {
      listenSocket.close();
      serverSocket = null;
    }
  }

  public final boolean readAck(DataInputStream input) throws IOException {
    // Frame type 4 counts as the acknowledgement and posts action 13; any other type posts action
    // 14 and returns false.
    int type = readFrameType(input);
    if (type == 4) {
      TransferAction action = new TransferAction((byte) 13);
      action.transfer = this;
      handler.post(action);
      return true;
    }
    TransferAction action = new TransferAction((byte) 14);
    action.transfer = this;
    handler.post(action);
    return false;
  }

  public final void cancel() {
    if (!ended) {
      if (controlStream != null) {
        // Type 5 is the type that readJsonFrame on the other side reports as "cancelled".
        sendControl(5);
      }
      finish(10, 0);
    }
  }

  public final Socket connectToPeer(InetAddress remoteAddress) {
    try {
      IOException failure = new IOException("no attempt");
      // Up to 6 tries with a 10 s connect timeout and a 1 s pause after each failure, so about 66
      // s at worst; the loop stops early once the transfer has ended, and the last IOException is
      // thrown.
      for (int attempt = 0; attempt < 6 && !ended; ++attempt) {
        Socket socket = new Socket();
        try {
          socket.connect(new InetSocketAddress(remoteAddress, 51747), 10000);
          return socket;
        } catch (IOException ex) {
          socket.close();
          failure = ex;
        }
        try {
          Thread.sleep(1000);
        } catch (InterruptedException ex) {
          throw new IOException(ex);
        }
      }
      throw failure;
    } catch (Throwable thrown) {
      // sneakyThrow lets the checked IOException escape even though the method declares no throws
      // clause.
      throw sneakyThrow(thrown);
    }
  }

  public final void finish(int finalState, int reason) {
    // The ended guard makes teardown run once, however many paths reach it.
    if (!ended) {
      ended = true;
      Log.i("cr_BareDirect", "Transfer ended in state " + finalState + " after state " + state);
      endReason = reason;
      handler.removeCallbacks(timeoutTask);
      handler.removeCallbacks(pollTask);
      byte[] pkg = pendingPackage;
      pendingPackage = null;
      if (pkg != null) {
        Arrays.fill(pkg, (byte) 0);
      }
      ServerSocket server = serverSocket;
      SSLSocket sock = sslSocket;
      TransferEndTask task = new TransferEndTask((byte) 1);
      task.first = server;
      task.second = sock;
      // The end task is queued before backgroundExecutor.shutdown, which still runs queued tasks;
      // ioExecutor.shutdownNow interrupts its running task instead.
      backgroundExecutor.execute(task);
      ioExecutor.shutdownNow();
      backgroundExecutor.shutdown();
      if (keyHolder != null) {
        try {
          KeyStore store = KeyStore.getInstance("AndroidKeyStore");
          store.load(null);
          store.deleteEntry(keyHolder.alias);
        } catch (GeneralSecurityException ex) {
        } catch (IOException ex) {
        }
      }
      if (receiver != null) {
        try {
          context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException ex) {}
      }
      if (p2pManager != null && p2pChannel != null) {
        p2pManager.clearLocalServices(p2pChannel, null);
        p2pManager.clearServiceRequests(p2pChannel, null);
        p2pManager.stopPeerDiscovery(p2pChannel, null);
        p2pManager.cancelConnect(p2pChannel, null);
        p2pManager.removeGroup(p2pChannel, null);
        p2pChannel.close();
      }
      Context appContext = context;
      if (ForegroundService.sForegroundRunning) {
        ForegroundService.sForegroundRunning = false;
        appContext.stopService(new Intent(appContext, BareDirectService.class));
      }
      // Final state 12 keeps the finished transfer reachable through instance; any other final
      // state clears it.
      if (instance == this && finalState != 12) {
        instance = null;
      }
      // setState comes last so that listeners see the final state only after the teardown.
      setState(finalState);
    }
  }

  public final void finishWithError(int reason) {
    finish(10, reason);
  }

  public final void onHandshakeDone() {
    if (ended) {
      return;
    }
    if (!peerConfirmed || !ready) {
      return;
    }
    // The running timeout is dropped, and only the receiving side gets a new 3-minute one (180000
    // ms).
    handler.removeCallbacks(timeoutTask);
    if (!sharing) {
      handler.postDelayed(timeoutTask, RECEIPT_TIMEOUT_MS);
    }
    setState(5);
    if (sharing) {
      // Mode 1 gives full=true and move=false, mode 2 makes both true, and mode 0 makes neither
      // true and passes an empty tab string.
      boolean full = mode != 0;
      Profile profile = ProfileManager.b();
      boolean move = mode == 2;
      BackupCallback callback = new BackupCallback();
      callback.transfer = this;
      callback.full = full;
      callback.move = move;
      N.VOOOZ(1, profile, full ? TabSessionState.serializeTabs() : "", callback, full);
    }
  }

  public final void notifyStateChanged() {
    oha queue = listeners;
    nha iter = bi.g(queue, queue);
    // Each listener is cast to DirectTransferFragment, so only such fragments may be added to
    // listeners.
    while (iter.hasNext()) {
      ((DirectTransferFragment) iter.next()).updateDialog();
    }
  }

  public final String receiveHandshake(DataInputStream input, DataOutputStream output, byte[] expectedCommitment) throws IOException, JSONException {
    int receivedType = input.readUnsignedByte();
    JSONObject hello = readJsonFrame(input, receivedType, 1);
    if (!"1".equals(hello.optString("v"))) {
      ProtocolErrors.fail("version");
      return null;
    }
    byte[] commitment = fromHex(hello.optString("commit"));
    String remoteModel = hello.optString("model");
    Handler handler = this.handler;
    StateChangeTask task = new StateChangeTask((byte) 2);
    task.transfer = this;
    // The peer's model is posted to the main thread with task code 2; sendHandshake uses code 1.
    task.model = remoteModel;
    handler.post(task);
    byte[] localNonce = new byte[32];
    random.nextBytes(localNonce);
    JSONObject reply = new JSONObject();
    reply.put("v", "1");
    reply.put("model", Build.MODEL);
    reply.put("b", toHex(localNonce));
    writeJsonFrame(output, 2, reply);
    receivedType = input.readUnsignedByte();
    hello = readJsonFrame(input, receivedType, 3);
    byte[] remoteNonce = fromHex(hello.optString("a"));
    // The peer's nonce a, the caller's expected commitment and the commitment from the opening
    // hello go into the check; a false result throws SecurityException("commitment").
    if (N.ZOOO(0, remoteNonce, expectedCommitment, commitment)) {
      // Nonce a goes first and b second, matching the argument order in sendHandshake.
      return (String) N.OOO(3, remoteNonce, localNonce);
    }
    throw new SecurityException("commitment");
  }

  public final String sendHandshake(DataInputStream input, DataOutputStream output, byte[] localCommitment) throws IOException, JSONException {
    byte[] localNonce = new byte[32];
    random.nextBytes(localNonce);
    JSONObject hello = new JSONObject();
    hello.put("v", "1");
    hello.put("model", Build.MODEL);
    // The commit field carries the value that N.OOO computes from localNonce and localCommitment,
    // not the nonce itself; localNonce goes out in frame 3 only after the peer's nonce b has
    // arrived.
    hello.put("commit", toHex((byte[]) N.OOO(4, localNonce, localCommitment)));
    writeJsonFrame(output, 1, hello);
    int receivedType = input.readUnsignedByte();
    hello = readJsonFrame(input, receivedType, 2);
    if (!"1".equals(hello.optString("v"))) {
      ProtocolErrors.fail("version");
      return null;
    }
    byte[] remoteNonce = fromHex(hello.optString("b"));
    String remoteModel = hello.optString("model");
    Handler handler = this.handler;
    StateChangeTask task = new StateChangeTask((byte) 1);
    task.transfer = this;
    task.model = remoteModel;
    handler.post(task);
    JSONObject reply = new JSONObject();
    reply.put("a", toHex(localNonce));
    writeJsonFrame(output, 3, reply);
    // Same order as in receiveHandshake: this side's nonce a first, then the peer's nonce b.
    return (String) N.OOO(3, localNonce, remoteNonce);
  }

  public final void receivePackage(DataInputStream input, DataOutputStream output) throws IOException, JSONException {
    int receivedType = input.readUnsignedByte();
    boolean peerConfirmed = this.peerConfirmed;
    // Before confirmation, only a cancel frame is let through to readJsonFrame; any other frame is
    // rejected.
    if (!peerConfirmed && receivedType != 5) {
      throw new SecurityException("offer before confirmation");
    }
    JSONObject offer = readJsonFrame(input, receivedType, 6);
    boolean kindNamed = "full".equals(offer.optString("kind"));
    // A move counts only when kind is "full".
    boolean moveOffered = kindNamed && offer.optBoolean("move");
    String remoteVersion = offer.optString("bare_version");
    Handler handler = this.handler;
    OfferHandler offerHandler = new OfferHandler();
    offerHandler.transfer = this;
    offerHandler.isFull = kindNamed;
    offerHandler.isMove = moveOffered;
    offerHandler.bareVersion = remoteVersion;
    handler.post(offerHandler);
    receivedType = input.readUnsignedByte();
    boolean approved = this.acceptedByPeer;
    // A package frame that arrives before acceptedByPeer is set is refused outright.
    if (receivedType == 8 && !approved) {
      throw new SecurityException("package before accept");
    }
    int size = input.readInt();
    // The package needs at least 2 bytes and at most 67108865 bytes: one leading kind byte plus up
    // to 67108864 bytes.
    if (receivedType != 8 || size <= 1 || size > 67108865) {
      ProtocolErrors.fail("package frame");
      return;
    }
    byte[] packageBytes = new byte[size];
    input.readFully(packageBytes);
    // The leading byte must match the offer: 2 for a full offer (1 << 1) and 1 otherwise (1 << 0);
    // on a mismatch the buffer is zeroed before the throw.
    if (packageBytes[0] != (1 << (kindNamed ? 1 : 0))) {
      Arrays.fill(packageBytes, (byte) 0);
      throw new SecurityException("kind differs from offer");
    }
    synchronized (output) {
      // Frame type 9 with an empty payload tells the sender the bytes arrived; receiveReceipt
      // waits for it.
      output.writeByte(9);
      output.writeInt(0);
      output.flush();
    }
    if (moveOffered) {
      PackageWriter writer = new PackageWriter((byte) 0);
      writer.transfer = this;
      writer.bytes = packageBytes;
      handler.post(writer);
      try {
        // Blocks until the sender sends another byte or closes the stream; errors are ignored, so
        // action 12 follows either way.
        input.read();
      } catch (IOException ex) {
      }
      Handler applyHandler = this.handler;
      TransferAction action = new TransferAction((byte) 12);
      action.transfer = this;
      applyHandler.post(action);
      return;
    }
    SSLSocket sock = this.sslSocket;
    try {
      if (sock != null) {
        // For a non-move, the socket timeout caps this wait at 5 s before the package goes to
        // PackageWriter with code 1.
        sock.setSoTimeout(RECEIPT_WAIT_MS);
      }
      input.read();
    } catch (IOException ex) {
    }
    Handler moveHandler = this.handler;
    PackageWriter writer = new PackageWriter((byte) 1);
    writer.transfer = this;
    writer.bytes = packageBytes;
    moveHandler.post(writer);
  }

  public final void discoverPeers() {
    // Dropping any queued poll first keeps a single pollTask pending.
    handler.removeCallbacks(pollTask);
    if (ended || p2pManager == null || p2pChannel == null) {
      return;
    }
    byte curState = state;
    if (curState != 1 && curState != 2) {
      return;
    }
    DiscoveryCallback callback;
    // The sharing side looks for services and the receiving side looks for peers; both hand a
    // DiscoveryCallback to the result listener.
    if (sharing) {
      callback = new DiscoveryCallback();
      ChannelActionListener listener = new ChannelActionListener();
      listener.transfer = this;
      listener.action = callback;
      p2pManager.discoverServices(p2pChannel, listener);
    } else {
      callback = new DiscoveryCallback();
      ChannelActionListener listener = new ChannelActionListener();
      listener.transfer = this;
      listener.action = callback;
      p2pManager.discoverPeers(p2pChannel, listener);
    }
    handler.postDelayed(pollTask, POLL_INTERVAL_MS);
  }

  public final void sendControl(int type) {
    DataOutputStream out = controlStream;
    if (out != null) {
      ControlWriter writer = new ControlWriter();
      writer.stream = out;
      writer.type = (byte) type;
      // Queued on backgroundExecutor so the caller does not block on the socket write.
      backgroundExecutor.execute(writer);
    }
  }

  /** Sends the pending package and, for a move, checks the signed receipt against what was expected. */
  public final void receiveReceipt(DataInputStream input, DataOutputStream output) throws IOException {
    int type = readFrameType(input);
    // Frame 7 must come first; any other type posts action 6 and nothing is sent.
    if (type != 7) {
      TransferAction action = new TransferAction((byte) 6);
      action.transfer = this;
      handler.post(action);
      return;
    }
    byte[] pkg = pendingPackage;
    if (pkg == null) {
      ProtocolErrors.fail("no package");
      return;
    }
    TransferAction sendAction = new TransferAction((byte) 7);
    sendAction.transfer = this;
    handler.post(sendAction);
    synchronized (output) {
      output.writeByte(8);
      output.writeInt(pkg.length);
      output.write(pkg);
      output.flush();
    }
    type = readFrameType(input);
    if (type != 9) {
      ProtocolErrors.fail("not received");
      return;
    }
    // In modes 0 and 1, the frame 9 acknowledgement ends the exchange with action 8; only mode 2
    // waits for a receipt.
    if (mode != 2) {
      TransferAction applyAction = new TransferAction((byte) 8);
      applyAction.transfer = this;
      handler.post(applyAction);
      return;
    }
    TransferAction applyAction = new TransferAction((byte) 9);
    applyAction.transfer = this;
    handler.post(applyAction);
    int recType = input.readUnsignedByte();
    int recLen = input.readInt();
    // Type 5 here means the peer cancelled; it posts action 10, and the payload is not read.
    if (recType == 5) {
      TransferAction cancelAction = new TransferAction((byte) 10);
      cancelAction.transfer = this;
      handler.post(cancelAction);
      return;
    }
    if (recType != 10 || recLen < 0 || recLen > 65536) {
      ProtocolErrors.fail("receipt frame");
      return;
    }
    byte[] receiptBytes = new byte[recLen];
    input.readFully(receiptBytes);
    JSONObject num;
    try {
      JSONObject envelope = new JSONObject(new String(receiptBytes, StandardCharsets.UTF_8));
      String receiptJson = envelope.getString("receipt");
      // Flag 2 is Base64.NO_WRAP. A missing key or a failed verification throws SecurityException,
      // which the catch below does not handle; bad JSON or bad Base64 fails as "receipt".
      byte[] sig = Base64.decode(envelope.getString("signature"), 2);
      byte[] pubKey = receiptPublicKey;
      if (pubKey == null || !SignatureVerifier.verify(pubKey, receiptJson.getBytes(StandardCharsets.UTF_8), sig)) {
        throw new SecurityException("receipt signature");
      }
      num = new JSONObject(receiptJson);
    } catch (JSONException | IllegalArgumentException ex) {
      ProtocolErrors.fail("receipt");
      return;
    }
    JSONObject want = expectedReceipt;
    if (want == null) {
      ProtocolErrors.fail("nothing expected");
      return;
    }
    ArrayList diffs = new ArrayList<>();
    String[] countNames = { "settings", "search_engines", "site_settings", "bookmarks", "reading_list", "tabs", "history", "cookies" };
    for (String name : countNames) {
      // A missing name reads as 0 from the expected receipt but as -1 from the received one, so an
      // absent count differs from any expected count of 0 or more; for example, expected bookmarks
      // 12 against a received 11 adds "bookmarks".
      int expected = want.optInt(name);
      int got = num.optInt(name, -1);
      if (expected != got) {
        diffs.add(name);
      }
    }
    String[] nonZeroNames = { "settings_refused", "settings_held_back", "search_engines_skipped", "site_settings_skipped", "bookmarks_skipped", "reading_list_skipped", "ignored", "not_run" };
    for (String name : nonZeroNames) {
      // These must be exactly 0; a missing one reads as -1 and is listed.
      if (num.optInt(name, -1) != 0) {
        diffs.add(name);
      }
    }
    // "failed" must be present and empty; when it is absent it defaults to "?" and is listed.
    if (!num.optString("failed", "?").isEmpty()) {
      diffs.add("failed");
    }
    JSONArray wantExt = want.optJSONArray("extension_ids");
    JSONArray gotExt = num.optJSONArray("extension_ids");
    ArrayList gotList = new ArrayList<>();
    if (gotExt != null) {
      for (int i = 0; i < gotExt.length(); ++i) {
        gotList.add(gotExt.optString(i));
      }
    }
    // Every expected extension id must appear in the receipt; extra ids are ignored, and at most
    // one "extensions" entry is added.
    if (wantExt != null) {
      for (int i = 0; i < wantExt.length(); ++i) {
        if (!gotList.contains(wantExt.optString(i))) {
          diffs.add("extensions");
          break;
        }
      }
    }
    if (!diffs.isEmpty()) {
      Log.i("cr_BareDirect", String.format(Locale.US, "Receipt differs: %s", diffs));
    }
    Handler applyHandler = this.handler;
    TransferEndTask endTask = new TransferEndTask((byte) 0);
    endTask.first = this;
    endTask.second = diffs;
    // The diff list, which is empty when everything matched, goes to the main thread with end task
    // code 0.
    applyHandler.post(endTask);
  }

  public final void setState(int newState) {
    // The value is narrowed to a byte, and listeners are notified on every call, even when the
    // state is unchanged.
    state = (byte) newState;
    notifyStateChanged();
  }

  /** Rethrows a checked exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable propagates unchanged; the
    // RuntimeException return type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
