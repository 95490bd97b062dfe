// Stand-in for the engine's result of a sign-in sheet flow, handed to its finish.
package unnamed;

public final class SigninResult {
    public static SigninResult create() {
        return new SigninResult();
    }
}
