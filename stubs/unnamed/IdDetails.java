// Stand-in for the details that an id wrapper is given and drops (type only).
package unnamed;

public class IdDetails {}
