// Stand-in for a colour space's clamped transfer pair (the code's name for it): a forward and an
// inverse transfer function and the range that values are clamped to.
package unnamed;

public class ValueScale {
    public interface Transfer {
        double convert(double value);
    }

    public Transfer forward;
    public Transfer inverse;
    public double min;
    public double max;
}
