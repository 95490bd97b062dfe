// Stand-in for the mojo system's handle interface (obfuscated name), which a data pipe consumer extends.
package unnamed;

public interface py6 {}
