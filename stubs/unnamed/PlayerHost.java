// Stand-in for the media route library's route provider: it holds its state and a requested value,
// and has its own handler deliver a change of either once, however often it changed before.
package unnamed;

public class PlayerHost {
    public final PlayerMessageHandler handler = new PlayerMessageHandler(this);
    /** Where the state goes: the registered router, or null. */
    public ToolbarHandle handle;
    public PlayerState state;
    public boolean statePending;
    public Object value;
    public boolean valuePending;
    /** The value that the provider works with. */
    public Object applied;

    public void setState(PlayerState state) {
        this.state = state;
        if (!statePending) {
            statePending = true;
            handler.sendEmptyMessage(1);
        }
    }

    public void setValue(Object value) {
        this.value = value;
        if (!valuePending) {
            valuePending = true;
            handler.sendEmptyMessage(2);
        }
    }

    public void apply(Object value) {
        applied = value;
    }
}
