// Stand-in for the engine's code location of a posted task.
package unnamed;

public class CodeLocation {
    public final int line;
    public final String file;
    public final String method;

    private CodeLocation(int line, String file, String method) {
        this.line = line;
        this.file = file;
        this.method = method;
    }

    public static CodeLocation of(int line, String file, String method) {
        return new CodeLocation(line, file, method);
    }
}
