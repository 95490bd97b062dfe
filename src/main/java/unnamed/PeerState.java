package unnamed;

/** A device that a transfer found: its name and Wi-Fi Direct address. */
public final class PeerState {
    public String name;
    public String address;
}
