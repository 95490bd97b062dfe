// Stand-in for the engine's holder of the current profile, which a profile supplier hands on.
package unnamed;

public class ProfileHolder {}
