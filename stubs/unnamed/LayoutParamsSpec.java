// Stand-in for a layout spec (sizes, percents and margins; -1 is unset) that a layout builder issues.
package unnamed;

public class LayoutParamsSpec {
    public float widthPercent;
    public float heightPercent;
    public int width;
    public int height;
    public int marginStart;
    public int marginTop;
    public int marginEnd;
    public int marginBottom;
}
