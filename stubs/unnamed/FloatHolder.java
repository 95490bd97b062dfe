// Stand-in for Kotlin's float reference (a captured, changeable float).
package unnamed;

public class FloatHolder {
    public float value;
}
