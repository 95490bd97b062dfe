// Stand-in for the media route library's router: its record of each added provider, which takes
// the provider's delivered state.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MessageDispatcher {
    public final List<MessageTarget> targets = new ArrayList<>();

    /** Adds a provider: the router takes its state from now on. */
    public void add(PlayerHost host) {
        MessageTarget target = new MessageTarget();
        target.host = host;
        targets.add(target);
        host.handle = new ToolbarHandle(this);
    }

    /** The record of a provider, or null when it was not added. */
    public MessageTarget find(PlayerHost host) {
        for (MessageTarget target : targets) if (target.host == host) return target;
        return null;
    }

    public void deliver(MessageTarget target, PlayerState state) {
        target.state = state;
    }
}
