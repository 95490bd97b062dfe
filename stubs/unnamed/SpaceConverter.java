// Stand-in for Compose's colour space connector: its source and destination spaces and render
// intent.
package unnamed;

public class SpaceConverter {
    public ColorSpaceBase source;
    public ColorSpaceBase destination;
    public final int renderIntent;

    public SpaceConverter(ColorSpaceBase source, ColorSpaceBase destination, int renderIntent) {
        this.source = source;
        this.destination = destination;
        this.renderIntent = renderIntent;
    }
}
