// Stand-in for a library's holder base class (no members are called).
package unnamed;

public class HolderBase {}
