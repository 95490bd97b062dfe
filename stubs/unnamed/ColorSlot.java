// Stand-in for an animatable colour value of an animation's shape (the code's name for it; type
// only: nothing here reads its colour).
package unnamed;

public class ColorSlot {}
