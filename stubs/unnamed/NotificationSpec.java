// Stand-in for the engine's notification metadata: its kind, id and tag.
package unnamed;

public class NotificationSpec {
    public final int type;
    public final int id;
    public final String tag;

    public NotificationSpec(int type, int id, String tag) {
        this.type = type;
        this.id = id;
        this.tag = tag;
    }
}
