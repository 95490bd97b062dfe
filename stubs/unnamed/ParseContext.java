// Stand-in for protobuf-lite's extension registry, handed to a parse (the code's name for it).
package unnamed;

public class ParseContext {}
