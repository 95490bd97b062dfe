// Stand-in for the engine's content policy of a page, known by its name.
package unnamed;

public class ContentPolicy {
    public final String name;

    public ContentPolicy(String name) {
        this.name = name;
    }
}
