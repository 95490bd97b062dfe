// Stand-in for the engine's controller of the settings promo card: whether the card shows.
package unnamed;

import android.content.Context;

public class PromoCardController {
    public boolean visible;
    public Context context;
    public DefaultBrowserPromoState promoState;
    public RegistryBridge bridge;
    public PromoCardDismissHandler dismissHandler;

    public void hide() {
        visible = false;
        dismissHandler.preference.setVisible(false);
    }
}
