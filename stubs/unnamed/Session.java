// Stand-in for the session that a SuspendFrame keeps across a suspension (the code's name for it).
package unnamed;

public class Session {}
