/*
 * Mutable holder of a visible flag, a progress value, and start, end and count ints.
 */
package unnamed;

public final class AnimationState {
    public boolean visible;
    public float progress;
    public int start;
    public int end;
    public int count;
}
