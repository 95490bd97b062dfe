// Stand-in for the media route library's provider descriptor: the routes that a provider offers.
package unnamed;

import java.util.List;

public final class PlayerState {
    public final List<String> routes;

    public PlayerState(List<String> routes) {
        this.routes = routes;
    }
}
