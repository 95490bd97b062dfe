// Stand-in for Material's edge treatment: how an edge is drawn (a straight edge).
package unnamed;

public class EdgeStyle {}
