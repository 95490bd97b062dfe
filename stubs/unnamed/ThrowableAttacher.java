// Stand-in for Kotlin's addSuppressed: attaches a throwable to another as suppressed.
package unnamed;

public final class ThrowableAttacher {
    public static void attach(Throwable target, Throwable suppressed) {
        if (target != suppressed) target.addSuppressed(suppressed);
    }
}
