package unnamed;

/** Feature utils for payment-related features. */
public abstract class PaymentFeatures {
  /** Returns whether the specified payment feature is enabled. */
  public static boolean isFeatureEnabled(String featureName) {
    return PaymentFeatureSource.featureMap.isEnabled("WebPaymentsExperimentalFeatures")
        || PaymentFeatureSource.featureMap.isEnabled(featureName);
  }

}
