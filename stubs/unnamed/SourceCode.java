// Stand-in for a remote service's source enum entry (the code's name for it).
package unnamed;

public final class SourceCode {
    public final int value;

    public SourceCode(int value) {
        this.value = value;
    }
}
