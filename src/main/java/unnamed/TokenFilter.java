package unnamed;

import java.util.function.Predicate;

/** Picks stored tokens like target: kind 0 the same token, 1 the same subtype and subscription. */
public final class TokenFilter implements Predicate<Object> {
    public final byte kind;
    public PushToken target;

    public TokenFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object object) {
        PushToken token = (PushToken) object;
        if (kind == 0) return token.token.equals(target.token);
        return token.subtype.equals(target.subtype) && token.subscriptionId.equals(target.subscriptionId);
    }
}
