/*
 * Routes a click to one of the owning TileController's actions, chosen by the byte code fixed at
 * construction. Codes 0 and 3 and any unknown code dismiss, with 0 first recording metric (1, 0);
 * 1 accepts and 2 declines. Code 4 builds a details view on first use, with its PropertyModel,
 * binder and action handlers, and keeps it in the controller's detailsHolder. It then sets the
 * controller's sheet to state 4. The owner field is read without a null check, so it must be set
 * before any click.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.function.Supplier;

import org.chromium.ui.modelutil.PropertyModel;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick and never changes, so one listener class can serve several
     * buttons that differ only by this code.
     */
    public final byte action;
    public TileController owner;

    public ActionClickListener2(byte b) {
        this.action = b;
    }

    @Override
    public final void onClick(View view) {
        byte action = this.action;
        TileController controller = this.owner;
        switch (action) {
            case 0:
                TileMetrics.record(1, 0);
                controller.dismiss();
                break;
            case 1:
                controller.accept();
                break;
            case 2:
                controller.decline();
                break;
            case 3:
                controller.dismiss();
                break;
            case 4:
                // The details are built only once; later code-4 clicks skip to the sheet state
                // change and reuse the existing holder.
                if (controller.detailsHolder == null) {
                    Context context = controller.context;
                    TileDelegate delegate = controller.delegate;
                    Supplier supplier = controller.dataSupplier;
                    ControllerHolder controllerHolder = new ControllerHolder();

                    LayoutInflater layoutInflater = LayoutInflater.from(context);
                    View tabItemView = layoutInflater.inflate(2131624666, null, false);

                    // The inflated view is handed to the delegate, with argument 4, before the
                    // model is bound to it.
                    delegate.attachView(tabItemView, 4);

                    ModelKey[] tabItem = DetailsProperties.ALL_KEYS;
                    PropertyModel tabPropertyModel = new PropertyModel(tabItem);
                    DetailsViewBinder viewBinder = new DetailsViewBinder((byte) 0);
                    // Binding links the model to the view, so the property writes that follow
                    // reach the view through DetailsViewBinder.
                    ModelBinder.bind(tabPropertyModel, tabItemView, viewBinder, true);

                    TabInfoCache tabInfoCache = new TabInfoCache();
                    tabInfoCache.model = tabPropertyModel;
                    tabInfoCache.delegate = delegate;
                    tabInfoCache.supplier = supplier;
                    PrimaryActionHandler cachedTab = null;
                    // A primary handler exists only when the delegate's config mode is 0; in any
                    // other mode ON_PRIMARY_ACTION is set to null.
                    if (delegate.config.mode == 0) {
                        PrimaryActionHandler primaryHandler = new PrimaryActionHandler();
                        primaryHandler.cache = tabInfoCache;
                        cachedTab = primaryHandler;
                    }
                    tabPropertyModel.s(DetailsProperties.ON_PRIMARY_ACTION, cachedTab);

                    FeatureConfig missionControl = FeatureConfig.INSTANCE;
                    boolean faviconEnabled = missionControl.enabled;
                    // The global FeatureConfig flag is copied once, at build time, so later
                    // changes to it do not reach an already built model.
                    tabPropertyModel.o(DetailsProperties.ENABLED, faviconEnabled);

                    SecondaryActionHandler secondaryHandler = new SecondaryActionHandler();
                    secondaryHandler.cache = tabInfoCache;
                    tabPropertyModel.s(DetailsProperties.ON_SECONDARY_ACTION, secondaryHandler);

                    Integer textId = 2132021437;
                    tabPropertyModel.s(DetailsProperties.TEXT_ID, textId);

                    controllerHolder.controller = tabInfoCache;
                    // Storing the holder is what makes the null check above skip the build on
                    // later clicks.
                    controller.detailsHolder = controllerHolder;
                }
                controller.sheet.setState(4);
                break;
            default:
                controller.dismiss();
                break;
        }
    }
}
