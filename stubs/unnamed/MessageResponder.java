// Stand-in for the engine's mojo responder (the code's name for it): takes the answer to a message.
package unnamed;

public interface MessageResponder {
    boolean accept(Buffer message);
}
