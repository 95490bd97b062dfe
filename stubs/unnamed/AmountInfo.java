// Stand-in for the engine's payment currency amount, as a Bundle of currency and value.
package unnamed;

import android.os.Bundle;

public class AmountInfo {
    public String currency;
    public String value;

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("currency", currency);
        bundle.putString("value", value);
        return bundle;
    }
}
