// Stand-in for Kotlin coroutines' policy for when a shared flow starts (SharingStarted).
package unnamed;

public interface StartPolicy {}
