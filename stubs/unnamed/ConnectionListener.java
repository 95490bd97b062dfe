// Stand-in for Play services' connection callbacks and connection-failed listener (type only).
package unnamed;

public interface ConnectionListener {}
