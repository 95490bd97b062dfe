// Stand-in for the engine's send-tab-to-self sheet, which needs a signed-in account's devices. No
// account exists here: showing it shows nothing.
package unnamed;

public class SendTabFlow {
    public SendTabFlow(Object activity, Object window, String url, String title, Object sheetController,
            Object profile, Object trialParams, Object tabProvider, Object activityContext,
            Object shareDelegate, Object shareStartTime, Object selectorSupplier, Object tabCreators, int entryPoint) {}

    public void show() {}
}
