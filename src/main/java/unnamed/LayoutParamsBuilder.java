/*
 * Collects size percentages, sizes and margins, each starting at -1. build copies all eight into a
 * fresh LayoutParamsSpec, so fields never set reach the spec as -1 and the builder can be reused.
 */
package unnamed;

public final class LayoutParamsBuilder {
    public float widthPercent = -1.0f;
    public float heightPercent = -1.0f;
    public int width = -1;
    public int height = -1;
    public int marginStart = -1;
    public int marginTop = -1;
    public int marginEnd = -1;
    public int marginBottom = -1;

    public final LayoutParamsSpec build() {
        LayoutParamsSpec spec = new LayoutParamsSpec();
        spec.widthPercent = this.widthPercent;
        spec.heightPercent = this.heightPercent;
        spec.width = this.width;
        spec.height = this.height;
        spec.marginStart = this.marginStart;
        spec.marginTop = this.marginTop;
        spec.marginEnd = this.marginEnd;
        spec.marginBottom = this.marginBottom;
        return spec;
    }
}
