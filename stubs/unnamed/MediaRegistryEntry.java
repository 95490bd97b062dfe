// Stand-in for the engine's media registry entry of a page: the primary source of its media.
package unnamed;

public class MediaRegistryEntry {
    public MediaSource primarySource;
}
