// Stand-in for the message that a protobuf-lite schema merges from (the code's name for it).
package unnamed;

public class SourceGuard {}
