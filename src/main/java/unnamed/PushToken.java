package unnamed;

/** A push registration made through the distributor: the local token, for a subtype and subscription. */
public final class PushToken {
    public final String token;
    public final String subtype;
    public final String subscriptionId;

    public PushToken(String token, String subtype, String subscriptionId) {
        this.token = token;
        this.subtype = subtype;
        this.subscriptionId = subscriptionId;
    }
}
