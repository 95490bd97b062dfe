// Stand-in for a library's pending request (the code's name for it); no members are called.
package unnamed;

public class PendingRequest {}
