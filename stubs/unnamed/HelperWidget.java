// Stand-in for ConstraintLayout's helper widget (the code's name for it), which lays out no edges
// of its own.
package unnamed;

public class HelperWidget extends ConstraintWidget {}
