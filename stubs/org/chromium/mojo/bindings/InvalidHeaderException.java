// Stand-in for the engine's mojo exception for a message header that doesn't fit.
package org.chromium.mojo.bindings;

public class InvalidHeaderException extends DeserializationException {
    public InvalidHeaderException(String message) {
        super(message);
    }
}
