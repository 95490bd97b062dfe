// Stand-in for the engine's payments feature map: the engine's feature map.
package unnamed;

public final class PaymentFeatureSource {
    public static final FeatureMap featureMap = FeatureMap.instance;
}
