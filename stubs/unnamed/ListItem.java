// Stand-in for a list's item: its id and title.
package unnamed;

public class ListItem {
    public int id;
    public String title;
}
