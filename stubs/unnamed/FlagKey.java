// Stand-in for a library's options key type, which its default options object implements.
package unnamed;

public interface FlagKey {}
