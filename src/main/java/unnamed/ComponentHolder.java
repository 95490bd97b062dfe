package unnamed;

/**
 * Plain field holder in which every field is null until assigned.
 */
public final class ComponentHolder {
    public ComponentRoot root;
    public ComponentLink primaryLink;
    public ComponentLink secondaryLink;
    public ComponentSource source;
    public ComponentModule module;
    public ComponentConfig config;
    public ComponentStore store;
    public ComponentScope scope;
    public ComponentFactory factory;
    // The cached border of a drawing node: its tint, outline, drawing step and paths.
    public SolidTint cachedTint;
    public ShapeOutline cachedOutline;
    public DrawStep cachedStep;
    public ShapePath primaryPath;
    public ShapePath secondaryPath;
}
