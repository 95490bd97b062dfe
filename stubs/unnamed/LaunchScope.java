// Stand-in for Kotlin coroutines' scope in which a coroutine is launched.
package unnamed;

public interface LaunchScope {}
