// Stand-in for the companion object of androidx.ink's brush behavior.
package unnamed;

public final class BrushBehaviorCompanion {}
