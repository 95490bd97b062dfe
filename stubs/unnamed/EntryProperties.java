// Stand-in for the engine's @memory entry model keys.
package unnamed;

public final class EntryProperties {
    public static final NamedLabel TITLE = new NamedLabel("TITLE");
}
