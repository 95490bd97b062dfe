package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Helpers for context elements that are looked up by key. */
public abstract class KeyedEntryUtils {
    /** Returns the element if its key equals the given key, otherwise null. */
    public static CoroutineContextElement keepMatchingEntry(CoroutineContextElement element, CoroutineContextKey key) {
        // Keys are compared with Intrinsics.areEqual rather than by identity.
        return !Intrinsics.areEqual(element.getKey(), key)
                ? null
                : element;
    }

    /** Returns the empty context if the element's key equals the given key, otherwise the element. */
    public static CoroutineContext removeMatchingEntry(CoroutineContextElement element, CoroutineContextKey key) {
        return Intrinsics.areEqual(element.getKey(), key)
                ? EmptyCoroutineContext.INSTANCE
                : element;
    }

    /** Joins both contexts; an empty second context leaves the first unchanged. */
    public static CoroutineContext mergeWith(CoroutineContext element, CoroutineContext context) {
        // The empty context is matched by identity with its single instance.
        if (context == EmptyCoroutineContext.INSTANCE) return element;
        // Otherwise, the second context's elements are folded onto the first with ContextJoiner.
        return (CoroutineContext) context.fold(new ContextJoiner(), element);
    }
}
