// Stand-in for the engine's feature map of one component (obfuscated name).
package unnamed;

public class cl9 {}
