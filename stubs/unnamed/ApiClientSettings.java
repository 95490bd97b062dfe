// Stand-in for Play services' client settings (type only).
package unnamed;

public class ApiClientSettings {}
