// Stand-in for the media route library's router record of one provider and its latest state.
package unnamed;

public final class MessageTarget {
    public PlayerHost host;
    public PlayerState state;
}
