// Stand-in for the builder of a DeliveryTarget (the code's name for it).
package unnamed;

public final class DeliveryTargetBuilder {
    public String backendName;
    public Priority priority;
    public byte[] extras;

    public void setBackendName(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.backendName = backendName;
    }

    public DeliveryTarget build() {
        DeliveryTarget target = new DeliveryTarget();
        target.backendName = backendName;
        target.priority = priority;
        target.extras = extras;
        return target;
    }
}
