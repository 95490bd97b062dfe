// Stand-in for the engine's settings interface (obfuscated name) through which a preference tells
// how the settings list groups it.
package unnamed;

public interface em3 {
    int d();
}
