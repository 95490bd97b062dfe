// Stand-in for protobuf-lite's MapEntryLite: the default entry of a map field, with the key and
// value types and their default values.
package unnamed;

public class PairFactory {
    public final WireFieldType keyType;
    public final Object defaultKey;
    public final WireFieldType valueType;
    public final Object defaultValue;

    private PairFactory(WireFieldType keyType, Object defaultKey, WireFieldType valueType, Object defaultValue) {
        this.keyType = keyType;
        this.defaultKey = defaultKey;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }

    public static PairFactory create(WireFieldType keyType, Object defaultKey, WireFieldType valueType, Object defaultValue) {
        return new PairFactory(keyType, defaultKey, valueType, defaultValue);
    }
}
