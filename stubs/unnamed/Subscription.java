// Stand-in for a subscription to a source (the code's name for it): removing it ends it.
package unnamed;

public interface Subscription {
    void remove();
}
