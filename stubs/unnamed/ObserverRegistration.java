// Stand-in for a registration of a web contents observer (the code's name for it).
package unnamed;

public class ObserverRegistration {}
