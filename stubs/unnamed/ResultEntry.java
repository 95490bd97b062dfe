// Stand-in for a result entry (the code's name for it): its status, item, data and state.
package unnamed;

public class ResultEntry {
    public byte status;
    public ResultItem item;
    public Object data;
    public boolean enabled;
}
