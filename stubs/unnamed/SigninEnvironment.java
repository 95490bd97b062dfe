// Stand-in for the engine's sign-in environment that a tracker controller is made with.
package unnamed;

public class SigninEnvironment {}
