// Stand-in for the engine's listener of the selected settings row, which marks its owner to redraw.
package unnamed;

public class HighlightTarget {
    public static class Owner {
        public boolean dirty;
    }

    public Owner owner;
}
