// Stand-in for a protobuf-lite message as its schema sees it (the code's name for it).
package unnamed;

public class Node {}
