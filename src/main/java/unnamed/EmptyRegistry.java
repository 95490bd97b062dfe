/*
 * Abstract class holding only a shared DefaultRegistry instance in INSTANCE.
 */
package unnamed;

public abstract class EmptyRegistry {
    public final static DefaultRegistry INSTANCE = new DefaultRegistry();
}
