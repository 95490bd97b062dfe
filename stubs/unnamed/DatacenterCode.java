// Stand-in for a remote service's datacenter enum entry (the code's name for it).
package unnamed;

public final class DatacenterCode {
    public final int value;

    public DatacenterCode(int value) {
        this.value = value;
    }
}
