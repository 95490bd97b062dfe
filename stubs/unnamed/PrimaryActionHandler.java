// Stand-in for the engine's primary action of a prompt's details view, over its details controller.
package unnamed;

public class PrimaryActionHandler {
    public TabInfoCache cache;
}
