// Stand-in for the engine's commerce subscription (a price-tracking subscription): equal when its
// type, id type and id are.
package org.chromium.components.commerce.core;

import java.util.Objects;

public class CommerceSubscription {
    public final int type;
    public final int idType;
    public final String id;

    public CommerceSubscription(int type, int idType, String id) {
        this.type = type;
        this.idType = idType;
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CommerceSubscription)) return false;
        CommerceSubscription that = (CommerceSubscription) other;
        return type == that.type && idType == that.idType && Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, idType, id);
    }
}
