// Stand-in for the engine's task location (where a posted task was made), which it keeps for
// tracing.
package unnamed;

public final class CodeLocation {
    public final int line;
    public final String file;
    public final String method;

    private CodeLocation(int line, String file, String method) {
        this.line = line;
        this.file = file;
        this.method = method;
    }

    public static CodeLocation create(int line, String file, String method) {
        return new CodeLocation(line, file, method);
    }
}
