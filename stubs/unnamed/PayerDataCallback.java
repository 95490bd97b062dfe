// Stand-in for the engine's callback that is handed a payment app's method, details and payer data.
package unnamed;

import org.chromium.components.payments.PayerData;

public interface PayerDataCallback {
    void fillPayerData(String methodName, String details, PayerData payerData, ResponseCallback callback);
}
