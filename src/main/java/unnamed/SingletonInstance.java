/*
 * A single stateless TokenType instance, shared through INSTANCE.
 */
package unnamed;

public final class SingletonInstance implements TokenType {
    public static final SingletonInstance INSTANCE = new SingletonInstance();
}
