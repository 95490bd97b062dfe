package unnamed;

import java.util.function.Function;

import org.chromium.chrome.browser.tabmodel.TabModel;

/** Maps the selected model to its selected tab (0) or to its tab count (1). */
public final class ModelMapper implements Function {
    public final byte kind;

    public ModelMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object model) {
        TabModel tabModel = (TabModel) model;
        return kind == 0 ? TabModelHelper.selectedTab(tabModel) : (Object) tabModel.getCount();
    }
}
