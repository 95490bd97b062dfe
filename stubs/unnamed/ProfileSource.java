// Stand-in for the engine's source of the profile that a tab list is built for (only passed on).
package unnamed;

public class ProfileSource {}
