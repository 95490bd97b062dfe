// Stand-in for protobuf-lite's enum value verifier (the code's name for it).
package unnamed;

public interface IntValidator {
    boolean isValid(int value);
}
