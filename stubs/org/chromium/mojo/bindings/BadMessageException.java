// Stand-in for the engine's mojo exception for a message that can't be handled.
package org.chromium.mojo.bindings;

public class BadMessageException extends RuntimeException {
    public BadMessageException(String message) {
        super(message);
    }
}
