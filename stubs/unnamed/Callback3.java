// Stand-in for a callback type that a TaskRunner holds (the code's name for it).
package unnamed;

public interface Callback3 {}
