// Stand-in for a library's event dispatcher.
package unnamed;

public interface Dispatcher {
    void dispatch(DispatchPayload payload);
}
