// Stand-in for the engine's map of cached feature values (obfuscated name).
package unnamed;

public class iv5 {}
