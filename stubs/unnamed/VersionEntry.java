// Stand-in for an entry of a remote service's version enum (the code's name for it).
package unnamed;

public final class VersionEntry {}
