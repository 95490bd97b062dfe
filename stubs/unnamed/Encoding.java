// Stand-in for a telemetry transport's payload encoding (the code's name for it): its name.
package unnamed;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
