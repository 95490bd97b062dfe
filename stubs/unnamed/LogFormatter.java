// Stand-in for Play services cast's logger: its tag, and a message formatted with its arguments.
package unnamed;

import java.util.Locale;

public final class LogFormatter {
    public final String tag;

    public LogFormatter(String tag) {
        this.tag = tag;
    }

    public String format(String message, Object... args) {
        return args.length == 0 ? message : String.format(Locale.ROOT, message, args);
    }
}
