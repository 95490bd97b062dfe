// Stand-in for ConstraintLayout's dependency (the code's name for it): a node or run that follows
// another; its update isn't called here.
package unnamed;

public interface WidgetRunHost {}
