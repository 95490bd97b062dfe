/*
 * Four shared instances of a class that implements Policy, Strategy, Option and Mode and has no
 * methods of its own.
 */
package unnamed;

public final class NoOpHolder implements Policy, Strategy, Option, Mode {
    public final static NoOpHolder first = new NoOpHolder();
    public final static NoOpHolder second = new NoOpHolder();
    public final static NoOpHolder third = new NoOpHolder();
    public final static NoOpHolder fourth = new NoOpHolder();
}
