// Stand-in for the engine's listener of a cached parameter's value (obfuscated name): it holds the
// parameter that it listens for.
package unnamed;

public class uc2 {
    public Object q;
}
