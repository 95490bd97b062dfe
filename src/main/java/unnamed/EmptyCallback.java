/*
 * MarkerCallback with no behavior of its own, shared as the single static INSTANCE.
 */
package unnamed;

public final class EmptyCallback implements MarkerCallback {
    public static final EmptyCallback INSTANCE = new EmptyCallback();
}
