// Stand-in for the engine's open detail page of the two-pane settings: the key of its row.
package unnamed;

public class DetailPage {
    public String key;
}
