package unnamed;

/**
 * Holds a reference to a {@link HeldObject}.
 */
public final class HolderCarrier {
    public HeldObject holder;
}
