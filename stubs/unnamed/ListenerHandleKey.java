// Stand-in for Play services' key of a listener registration.
package unnamed;

public class ListenerHandleKey {}
