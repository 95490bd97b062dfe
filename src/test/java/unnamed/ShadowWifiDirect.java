package unnamed;

import android.content.Intent;
import android.net.wifi.p2p.WifiP2pConfig;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.net.wifi.p2p.WifiP2pManager.ActionListener;
import android.net.wifi.p2p.WifiP2pManager.Channel;
import android.net.wifi.p2p.nsd.WifiP2pDnsSdServiceInfo;
import android.net.wifi.p2p.nsd.WifiP2pServiceInfo;
import android.net.wifi.p2p.nsd.WifiP2pServiceRequest;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowWifiP2pManager;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Random;

/**
 * Wi-Fi Direct for the tests, where Robolectric's shadow has no discovery: the channels of one run
 * share the air. A channel's local DNS-SD service is found by the channels that discover services;
 * connecting to a device forms a group on this machine's loopback address, the device's channel
 * owning it, and tells both through the connection broadcast. Each group has an address of the
 * loopback network of its own, so that runs side by side don't meet on the transfer's fixed port.
 */
@Implements(WifiP2pManager.class)
public class ShadowWifiDirect extends ShadowWifiP2pManager {
    private static final ArrayList<Channel> sChannels = new ArrayList<>();
    private static final LinkedHashMap<Channel, WifiP2pServiceInfo> sServices = new LinkedHashMap<>();
    private static final HashMap<Channel, WifiP2pManager.DnsSdServiceResponseListener> sSeekers = new HashMap<>();

    @Resetter
    public static void reset() {
        ShadowWifiP2pManager.reset();
        sChannels.clear();
        sServices.clear();
        sSeekers.clear();
    }

    private static void answer(ActionListener listener) {
        if (listener != null) new Handler(Looper.getMainLooper()).post(listener::onSuccess);
    }

    private static String address(Channel channel) {
        if (!sChannels.contains(channel)) sChannels.add(channel);
        return "02:00:00:00:00:" + String.format("%02x", sChannels.indexOf(channel));
    }

    @Implementation
    protected void addLocalService(Channel channel, WifiP2pServiceInfo info, ActionListener listener) {
        sServices.put(channel, info);
        answer(listener);
    }

    @Implementation
    protected void clearLocalServices(Channel channel, ActionListener listener) {
        sServices.remove(channel);
        answer(listener);
    }

    @Implementation
    protected void setDnsSdResponseListeners(Channel channel, WifiP2pManager.DnsSdServiceResponseListener services,
            WifiP2pManager.DnsSdTxtRecordListener records) {
        sSeekers.put(channel, services);
    }

    @Implementation
    protected void addServiceRequest(Channel channel, WifiP2pServiceRequest request, ActionListener listener) {
        answer(listener);
    }

    @Implementation
    protected void clearServiceRequests(Channel channel, ActionListener listener) {
        sSeekers.remove(channel);
        answer(listener);
    }

    @Implementation
    protected void discoverPeers(Channel channel, ActionListener listener) {
        address(channel);
        answer(listener);
    }

    @Implementation
    protected void stopPeerDiscovery(Channel channel, ActionListener listener) {
        answer(listener);
    }

    @Implementation
    protected void cancelConnect(Channel channel, ActionListener listener) {
        answer(listener);
    }

    /** The seeker learns of every other channel's service: its instance name and type, from the PTR record. */
    @Implementation
    protected void discoverServices(Channel channel, ActionListener listener) {
        answer(listener);
        WifiP2pManager.DnsSdServiceResponseListener seeker = sSeekers.get(channel);
        for (Channel other : sServices.keySet()) {
            if (other == channel || seeker == null) continue;
            String[] ptr = ((WifiP2pDnsSdServiceInfo) sServices.get(other)).getSupplicantQueryList().get(0).split(" ");
            byte[] query = hex(ptr[1]);
            byte[] response = hex(ptr[2]);
            String type = new String(query, 1, query[0]) + (ptr[1].startsWith("c00c", 2 + 2 * query[0]) ? "._tcp" : "._udp") + ".local.";
            WifiP2pDevice device = new WifiP2pDevice();
            device.deviceAddress = address(other);
            device.deviceName = "Device " + sChannels.indexOf(other);
            new Handler(Looper.getMainLooper()).post(() -> seeker.onDnsSdServiceAvailable(new String(response, 1, response[0]), type, device));
        }
    }

    /** The device connected to owns the group; both ends are on this machine. */
    @Override
    @Implementation
    protected void connect(Channel channel, WifiP2pConfig config, ActionListener listener) {
        answer(listener);
        Random random = new Random();
        InetAddress group;
        try {
            group = InetAddress.getByAddress(new byte[] {127, (byte) random.nextInt(256),
                    (byte) random.nextInt(256), (byte) (1 + random.nextInt(254))});
        } catch (UnknownHostException e) {
            throw new AssertionError(e);
        }
        for (Channel owner : new ArrayList<>(sChannels)) {
            if (!address(owner).equals(config.deviceAddress)) continue;
            for (Channel end : new Channel[] {owner, channel}) {
                WifiP2pInfo info = new WifiP2pInfo();
                info.groupFormed = true;
                info.groupOwnerAddress = group;
                info.isGroupOwner = end == owner;
                setConnectionInfo(end, info);
            }
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION));
        }
    }

    private static byte[] hex(String text) {
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
        return bytes;
    }

    /** A channel here has nothing to release. */
    @Implements(Channel.class)
    public static class ShadowChannel {
        @Implementation
        protected void close() {}
    }
}
