// Stand-in for an entry of the engine's page cache: inactive until activated.
package unnamed;

public class CacheEntry {
    public boolean active;

    public void activate() {
        active = true;
    }
}
