// Stand-in for Compose's connector of a colour space to itself.
package unnamed;

public class SameSpaceConverter extends SpaceConverter {
    public SameSpaceConverter(ColorSpaceBase source, ColorSpaceBase destination, int renderIntent) {
        super(source, destination, renderIntent);
    }
}
