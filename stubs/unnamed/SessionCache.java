// Stand-in for the session cache that a SessionManager holds (the code's name for it).
package unnamed;

public class SessionCache {}
