// Stand-in for a remote service's mutation enum entry (the code's name for it).
package unnamed;

public final class MutationCode {
    public final int value;

    public MutationCode(int value) {
        this.value = value;
    }
}
