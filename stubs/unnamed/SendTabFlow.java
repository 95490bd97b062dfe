// Stand-in for the engine's send-tab-to-self sheet, which needs a signed-in account's devices. No
// account exists here: showing it only records that it was asked for, with its url.
package unnamed;

public class SendTabFlow {
    public static String lastUrl;
    private final String mUrl;

    public SendTabFlow(Object activity, Object window, String url, String title, Object sheetController,
            Object profile, Object trialParams, Object tabProvider, Object activityContext,
            Object shareDelegate, Object shareStartTime, Object selectorSupplier, Object tabCreators, int entryPoint) {
        mUrl = url;
    }

    public void show() {
        lastUrl = mUrl;
    }
}
