// Stand-in for Material's rounded corner treatment.
package unnamed;

public class RoundCornerStyle extends CornerStyle {}
