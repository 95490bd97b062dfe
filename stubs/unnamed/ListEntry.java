// Stand-in for the list entry that an indexed entry pairs with its index (type only).
package unnamed;

public class ListEntry {}
