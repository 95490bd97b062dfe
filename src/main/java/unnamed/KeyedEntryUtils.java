package unnamed;

/** Helpers for context elements that are looked up by key. */
public abstract class KeyedEntryUtils {
    /** Returns the element if its key equals the given key, otherwise null. */
    public static ContextElement keepMatchingEntry(ContextElement element, ContextKey key) {
        // Keys are compared with Equality.areEqual rather than by identity.
        return !Equality.areEqual(element.getKey(), key)
                ? null
                : element;
    }

    /** Returns the empty context if the element's key equals the given key, otherwise the element. */
    public static ContextChain removeMatchingEntry(ContextElement element, ContextKey key) {
        return Equality.areEqual(element.getKey(), key)
                ? EmptyContext.INSTANCE
                : element;
    }

    /** Joins both contexts; an empty second context leaves the first unchanged. */
    public static ContextChain mergeWith(ContextChain element, ContextChain context) {
        // The empty context is matched by identity with its single instance.
        if (context == EmptyContext.INSTANCE) return element;
        // Otherwise, the second context's elements are folded onto the first with ContextJoiner.
        return (ContextChain) context.fold(new ContextJoiner(), element);
    }
}
