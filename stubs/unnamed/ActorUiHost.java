// Stand-in for the engine's status bar of the assistant: the text and mode it shows.
package unnamed;

public class ActorUiHost {
    public String text;
    public GlicUiMode mode;

    public void setStatus(String text, GlicUiMode mode) {
        this.text = text;
        this.mode = mode;
    }
}
