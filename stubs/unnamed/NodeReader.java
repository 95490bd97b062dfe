// Stand-in for protobuf-lite's field reader (the code's name for it).
package unnamed;

public interface NodeReader {}
