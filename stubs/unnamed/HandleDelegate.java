// Stand-in for the delegate that a handle keeps (type only).
package unnamed;

public class HandleDelegate {}
