// Stand-in for ConstraintLayout's group of runs (the code's name for it); its members aren't
// called here.
package unnamed;

public class RunGroup {}
