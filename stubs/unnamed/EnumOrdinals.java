// Stand-in for the switch map of an anchor type (the code's name for it): the case of a type in
// the solver's switches (left 1, top 2, right 3, bottom 4, baseline 5, centre 6).
package unnamed;

public final class EnumOrdinals {
    public static int ordinal(int anchorType) {
        return anchorType - 1;
    }
}
