// Stand-in for the key under which a host observes commits (the code's name for it).
package unnamed;

public class CommitToken {}
