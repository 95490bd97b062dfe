// Stand-in for a library's slot owner (the code's name for it); no members are called.
package unnamed;

public class SlotHolder {}
