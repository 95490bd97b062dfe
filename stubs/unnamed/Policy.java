// Stand-in for a library's policy type (the code's name for it); no members are called.
package unnamed;

public interface Policy {}
