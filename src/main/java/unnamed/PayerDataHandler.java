/*
 * Fills the response for a finished payment from the payer data and passes it to the callback. The
 * method name and details are always written. The shipping address and option need both
 * requestShipping and shippingRequested, and each of name, phone and email needs its request flag
 * plus its own paymentApp check. Any field that is skipped keeps whatever target already held,
 * because target is updated in place and then passed on.
 */
package unnamed;

import org.chromium.components.payments.PayerData;
import org.chromium.components.payments.PaymentApp;

public final class PayerDataHandler implements PayerDataCallback {
    public ResponseData target;
    public RequestFlags requested;
    public boolean shippingRequested;
    public PaymentApp paymentApp;

    @Override
    public final void fillPayerData(String methodName, String details, PayerData payerData, ResponseCallback callback) {
        ResponseData responseData = target;
        responseData.methodName = methodName;
        responseData.details = details;
        RequestFlags requestFlags = requested;
        if (requestFlags.requestShipping && shippingRequested) {
            responseData.shippingAddress = Addresses.convert(payerData.d);
            responseData.shippingOption = payerData.e;
        }
        if (requestFlags.requestPayerName && paymentApp.p()) {
            responseData.payer.name = payerData.a;
        }
        if (requestFlags.requestPayerPhone && paymentApp.q()) {
            responseData.payer.phone = payerData.b;
        }
        if (requestFlags.requestPayerEmail && paymentApp.o()) {
            responseData.payer.email = payerData.c;
        }
        callback.onResponse(responseData);
    }
}
