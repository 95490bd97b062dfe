// Stand-in for the engine's sign-in metrics. Metrics are the engine's and not recorded here.
package unnamed;

public final class SigninMetrics {
    public static void record(int accessPoint) {}
}
