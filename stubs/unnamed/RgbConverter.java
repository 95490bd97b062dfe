// Stand-in for Compose's connector of two RGB spaces: its matrix from source RGB to destination RGB.
package unnamed;

public class RgbConverter extends SpaceConverter {
    public float[] transform;

    public RgbConverter(ColorSpaceBase intentSpace, ColorSpaceBase source, ColorSpaceBase destination, float[] transform) {
        super(source, destination, 0);
        this.transform = transform;
    }
}
