// Stand-in for the Compose function that draws one command row: with no Compose runtime here, it
// emits the row's values into the composer.
package unnamed;

import java.util.Arrays;

public final class ChromeCommandRow {
    public static void render(String name, String label, boolean enabled, CommandHandler handler, CommandScope scope,
            boolean flag, float weight, UiComposer composer, int changed) {
        composer.emitted.add(Arrays.asList(name, label, enabled, handler, scope, flag, weight));
    }
}
