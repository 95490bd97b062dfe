// Stand-in for the engine's list model of a vertical tab strip: its rows, tabs and group headers.
package unnamed;

public class TabStripListModel extends ItemListModel {}
