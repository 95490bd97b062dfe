// Stand-in for Play services' options of an API (type only).
package unnamed;

public interface ClientApiOptions {}
