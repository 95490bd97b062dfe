// Stand-in for the engine's key of data kept on a window.
package unnamed;

public class UserDataKey {}
