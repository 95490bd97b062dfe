// Stand-in for the engine's code location of a posted task: line, file and method.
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

    public static CodeLocation from(int line, String file, String method) {
        return new CodeLocation(line, file, method);
    }
}
