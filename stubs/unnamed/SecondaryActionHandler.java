// Stand-in for the engine's secondary action of a prompt's details view, over its details controller.
package unnamed;

public class SecondaryActionHandler {
    public TabInfoCache cache;
}
