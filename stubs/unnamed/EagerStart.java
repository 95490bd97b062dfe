// Stand-in for Kotlin coroutines' SharingStarted.Eagerly.
package unnamed;

public final class EagerStart implements StartPolicy {
    public static final EagerStart INSTANCE = new EagerStart();
}
