// Stand-in for the engine's default browser promo configuration.
package unnamed;

public final class PromoConfig {
    private static final PromoConfig sInstance = new PromoConfig();

    public static PromoConfig getInstance() {
        return sInstance;
    }
}
