// Stand-in for the engine's data of a web notification, as the bridge hands it on.
package unnamed;

public class NotificationDisplayData {
    /** The notification's kind; 0 and 1 are counted when they can't be shown silently. */
    public int kind;
    public String key;
    public String label;
    public String content;
    public Object details;
    public Object options;
    public Object metadata;
    public Object attributes;
}
