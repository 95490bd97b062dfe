// Stand-in for protobuf-lite's enum value type, whose hash the library never computes as a map value.
package unnamed;

public interface ByteKeyWrapper {}
