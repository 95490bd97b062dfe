// Stand-in for the media route library's provider callback (the name the code gives it): hands a
// provider's state to the router's dispatcher.
package unnamed;

public final class ToolbarHandle {
    public final MessageDispatcher dispatcher;

    public ToolbarHandle(MessageDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
