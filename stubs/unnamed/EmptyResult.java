// Stand-in for Kotlin's Unit (the code's name for it): hands on to the served kotlin.Unit.
package unnamed;

import kotlin.Unit;

public final class EmptyResult {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
