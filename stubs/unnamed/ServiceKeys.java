// Stand-in for the engine's keys of a profile's keyed services.
package unnamed;

public final class ServiceKeys {
    public static final String DEFAULT = "default";
}
