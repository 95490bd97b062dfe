// Stand-in for protobuf-lite's WireFormat.FieldType: the wire type of a map entry's key or value.
package unnamed;

public enum WireFieldType {
    STRING
}
