// Stand-in for the engine's cached feature parameter base (its obfuscated name): a parameter's
// name within its feature map.
package unnamed;

public class g66 {
    public final Object a;
    public final String b;

    public g66(Object featureMap, String name) {
        this.a = featureMap;
        this.b = name;
    }
}
