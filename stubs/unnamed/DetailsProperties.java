// Stand-in for the engine's property keys of a prompt's details view.
package unnamed;

public final class DetailsProperties {
    public static final ModelKey ON_PRIMARY_ACTION = new ModelKey("ON_PRIMARY_ACTION");
    public static final ModelKey ON_SECONDARY_ACTION = new ModelKey("ON_SECONDARY_ACTION");
    public static final ModelKey ENABLED = new ModelKey("ENABLED");
    public static final ModelKey TEXT_ID = new ModelKey("TEXT_ID");
    public static final ModelKey[] ALL_KEYS = {ON_PRIMARY_ACTION, ON_SECONDARY_ACTION, ENABLED, TEXT_ID};
}
