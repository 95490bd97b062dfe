// Stand-in for ConstraintLayout's guideline (the code's name for it): a widget with an orientation
// (1 vertical).
package unnamed;

public class OrientedWidget extends ConstraintWidget {
    public int orientation;
}
