/*
 * Pairs a SlotHolder owner with an integer count.
 */
package unnamed;

public final class PendingEntry {
  public SlotHolder owner;
  public int count;
}
