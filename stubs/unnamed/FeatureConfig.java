// Stand-in for the engine's feature switch of a prompt's details view: off unless set.
package unnamed;

public final class FeatureConfig {
    public static final FeatureConfig INSTANCE = new FeatureConfig();
    public boolean enabled;
}
