/*
 * Groups three color slots with an integer count.
 */
package unnamed;

public final class TabColors {
    public int count;
    public ColorSlot primary;
    public ColorSlot secondary;
    public ColorSlot tertiary;
}
