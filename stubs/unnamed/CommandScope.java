// Stand-in for the scope that a command row is drawn in (a Compose list piece).
package unnamed;

public class CommandScope {}
