// Stand-in for R8's unboxed enums: an enum kept as an int (its ordinal plus one; 0 is null).
package unnamed;

public final class IntEnums {
    public static int ordinal(int value) {
        if (value == 0) throw new NullPointerException();
        return value - 1;
    }
}
