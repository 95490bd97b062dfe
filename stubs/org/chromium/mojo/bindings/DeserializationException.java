// Stand-in for the engine's mojo exception for a message that can't be decoded.
package org.chromium.mojo.bindings;

public class DeserializationException extends BadMessageException {
    public DeserializationException(String message) {
        super(message);
    }
}
