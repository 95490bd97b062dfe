// Stand-in for the host's translate model, which the host hands to the translate bridge: it knows
// the activity that shows the page.
package unnamed;

public class TranslateModel {
    public Object context;

    public TranslateModel(Object context) {
        this.context = context;
    }
}
