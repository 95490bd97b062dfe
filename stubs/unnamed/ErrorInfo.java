// Stand-in for a remote service's error (the code's name for it): its message.
package unnamed;

public final class ErrorInfo {
    public final String message;

    public ErrorInfo(String message) {
        this.message = message;
    }
}
