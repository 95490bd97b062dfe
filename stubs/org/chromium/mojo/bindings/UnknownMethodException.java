// Stand-in for the engine's mojo exception for a message to a method that the interface lacks.
package org.chromium.mojo.bindings;

public class UnknownMethodException extends DeserializationException {
    public UnknownMethodException(String message) {
        super(message);
    }
}
