/*
 * Holds an optional Integer value; the constructor ignores itemId and model.
 */
package unnamed;

public final class IdWrapper {
	public static final IdWrapper EMPTY = new IdWrapper(null, -1L, null);
    public Integer value;

    public IdWrapper(Integer value, long itemId, IdDetails model) {
        this.value = value;
    }
}
