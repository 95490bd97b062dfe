package unnamed;

import java.util.regex.Pattern;

/** The release feed's format: the first entry title that holds a version number is the newest. */
public final class UpdateFeed {
    /** An Atom entry title with a dotted version, e.g. {@code <title>v1.2.3</title>}; group 1 is the version. */
    public static final Pattern VERSION_PATTERN = Pattern.compile("<title>[^<0-9]*([0-9]+(?:\\.[0-9]+)+)");
}
