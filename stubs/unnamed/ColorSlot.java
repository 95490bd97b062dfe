// Stand-in for an animatable colour value of an animation's shape (the code's name for it): its
// colour.
package unnamed;

public class ColorSlot {
    public int color;
}
