// Stand-in for the engine's promo on the toolbar: its view, with the delegate it reports to.
package unnamed;

public class PromoController {
    public static class PromoView {
        public Object delegate;

        public void setDelegate(Object delegate) {
            this.delegate = delegate;
        }
    }

    public final PromoView view = new PromoView();
}
