// Stand-in for a remote service's result enum entry (the code's name for it).
package unnamed;

public final class ResultCode {
    public final int value;

    public ResultCode(int value) {
        this.value = value;
    }
}
