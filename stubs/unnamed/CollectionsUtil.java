// Stand-in for a collection that a handle keeps (the code's name for it); its members aren't
// called here.
package unnamed;

public class CollectionsUtil {}
