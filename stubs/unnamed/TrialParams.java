// Stand-in for the engine's field trial parameters, which the code only passes on.
package unnamed;

public class TrialParams {}
