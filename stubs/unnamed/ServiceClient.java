// Stand-in for a Play services client (the code's name for it).
package unnamed;

public class ServiceClient {}
