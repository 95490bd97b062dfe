package unnamed;

/** The tab switcher sheet's gesture tracking; the sheet only holds it, and taps are all it takes here. */
public final class SheetGestureHandler {}
