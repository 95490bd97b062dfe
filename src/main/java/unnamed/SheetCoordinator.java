package unnamed;

/** The tab switcher sheet's coordinator, beside its controller; the sheet only holds it. */
public final class SheetCoordinator {}
