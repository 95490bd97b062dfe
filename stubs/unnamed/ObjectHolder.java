// Stand-in for Kotlin's object reference (a captured, changeable object).
package unnamed;

public class ObjectHolder {
    public Object value;
}
