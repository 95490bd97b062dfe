// Stand-in for a window feature's session (the code's name for it); its members aren't called here.
package unnamed;

public class SessionHandle {}
