// Stand-in for the state that each StateMarker owns (the code's name for it).
package unnamed;

public class MarkerState {}
