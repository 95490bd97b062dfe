// Stand-in for a library's token type (the code's name for it); no members are called.
package unnamed;

public interface TokenType {}
