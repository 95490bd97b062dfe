package unnamed;

/**
 * Shared marker instances, each owning its own {@link MarkerState}.
 */
public final class StateMarker {
  public static final StateMarker PRIMARY = new StateMarker();

  public static final StateMarker SECONDARY = new StateMarker();

  public static final StateMarker TERTIARY = new StateMarker();

  public final MarkerState state = new MarkerState();
}
