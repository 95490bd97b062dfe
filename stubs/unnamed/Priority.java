// Stand-in for a telemetry transport's event priority (the code's name for it).
package unnamed;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
