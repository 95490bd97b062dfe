package unnamed;

/** The keys of a row model that ModelListBuilder builds: its ItemModel, enabled state and click. */
public final class ItemProperties {
    public static final ObjectPropertyKey ITEM = new ObjectPropertyKey("ITEM");
    public static final BoolPropertyKey ENABLED = new BoolPropertyKey("ENABLED");
    public static final ObjectPropertyKey ON_CLICK = new ObjectPropertyKey("ON_CLICK");
    public static final NamedLabel[] ALL_KEYS = {ITEM, ENABLED, ON_CLICK};
}
