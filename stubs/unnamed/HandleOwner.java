// Stand-in for the owner of a registered handle (the code's name for it); its members aren't
// called here.
package unnamed;

public interface HandleOwner {}
