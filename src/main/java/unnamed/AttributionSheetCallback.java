/*
 * Builds and shows a bottom sheet listing where autofilled values came from. It reads the
 * presenter, the attribution list and a header string from its fields. It stops early if the
 * presenter lacks a context or a sheet host, or already has an active sheet. It then wires a
 * RecyclerView to an adapter with two registered view types, 0 for the header and 1 for each
 * attribution row. The sheet is stored as the presenter's active sheet before it is asked to show,
 * and it is destroyed if the host does not accept it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.chromium.base.Callback;
import org.chromium.components.autofill.autofill_ai.AutofillAiSourceAttributionInfo;
import org.chromium.ui.modelutil.PropertyModel;

public final class AttributionSheetCallback implements Callback {
  public AttributionSheetOwner presenter;
  public List attributions;
  public String title;

  /** Shows the bottom sheet with autofill ai attributions information. */
  @Override
  public final void onResult(Object bytes) {
    AttributionSheetOwner presenter = this.presenter;
    List attributions = this.attributions;
    String url = this.title;
    View view = (View) bytes;

    ActivityContext activity = presenter.context;
    if (activity == null) {
      return;
    }
    BottomSheetHost sheet = presenter.sheetHost;
    if (sheet == null) {
      return;
    }
    // An already active sheet blocks a second one, so repeated triggers while a sheet is open do
    // nothing.
    if (presenter.activeSheet != null) {
      return;
    }
    SheetCloseHandler dismiss = new SheetCloseHandler((byte) 0);
    dismiss.owner = presenter;

    AttributionSheet request = new AttributionSheet();
    request.host = sheet;
    request.closeHandler = dismiss;

    AttributionSheetView endpoint = new AttributionSheetView();
    View inflated =
        LayoutInflater.from(activity)
            .inflate(R.layout.autofill_ai_attribution_info_sheet, null);
    // The inflated layout root is cast straight to RecyclerView, so the layout's root element must
    // be one.
    RecyclerView recyclerView = (RecyclerView) inflated;
    endpoint.recyclerView = recyclerView;
    recyclerView.setLayoutManager(new LinearLayoutManager(activity));

    AttributionSheetContent binder = new AttributionSheetContent();
    binder.view = endpoint;
    request.content = binder;

    // The same list backs both the adapter and the list builder, so rows the builder appends below
    // show up in the adapter.
    MenuItemList items = new MenuItemList();
    BaseItemAdapter adapter = new BaseItemAdapter(items);
    request.adapter = adapter;

    LayoutInflatingBuilder attribution = new LayoutInflatingBuilder(R.layout.attribution_item);
    AttributionItemBinder attrBinder = new AttributionItemBinder((byte) 0);
    // These type ids must match the second argument given to each ListItemModel: 0 for the header
    // item and 1 for attribution rows.
    adapter.registerType(0, attribution, attrBinder);

    LayoutInflatingBuilder info = new LayoutInflatingBuilder(R.layout.attribution_info_item);
    AttributionItemBinder infoBinder = new AttributionItemBinder((byte) 1);
    adapter.registerType(1, info, infoBinder);

    recyclerView.setAdapter(adapter);

    AttributionListBuilder other = new AttributionListBuilder();
    other.context = activity;
    other.items = items;

    Map headerMap = PropertyModel.b(Arrays.asList(AttributionSheetProperties.HEADER_KEYS));
    headerMap.put(AttributionSheetProperties.HEADER_TITLE, url);
    PropertyModel header = new PropertyModel(headerMap, 0);
    ListItemModel headerItem = new ListItemModel(header, 0);
    items.add(headerItem);
    // Each attribution becomes at most one row, chosen by source type. Type 0 uses the this-device
    // label and desktop icon, type 1 uses the device-account label and account icon, and any other
    // type is skipped with no row. For example, a type 1 entry with origin o gets o as its title,
    // and its description is formatted from the account label and o.
    Iterator iterator = attributions.iterator();
    while (iterator.hasNext()) {
      AutofillAiSourceAttributionInfo info2 = (AutofillAiSourceAttributionInfo) iterator.next();
      Context context = other.context;
      int type = info2.sourceType;
      String origin = info2.origin;
      if (type != 0) {
        if (type != 1) {
          continue;
        }
        String localizedString = context.getString(R.string.autofill_ai_device_account);
        int iconRes = R.drawable.ic_account_circle_check;
        String localizedString2 = context.getString(R.string.autofill_ai_used_for_filling, localizedString, origin);
        Map infoMap = PropertyModel.b(Arrays.asList(AttributionSheetProperties.ITEM_KEYS));
        infoMap.put(AttributionSheetProperties.ICON, iconRes);
        infoMap.put(AttributionSheetProperties.TITLE, origin);
        infoMap.put(AttributionSheetProperties.DESCRIPTION, localizedString2);
        // Each row gets its own click handler that carries the list builder, that row's source
        // entry and its type.
        AttributionClickHandler infoFunc = new AttributionClickHandler();
        infoFunc.listBuilder = other;
        infoFunc.info = info2;
        infoFunc.type = type;
        infoMap.put(AttributionSheetProperties.ON_CLICK, infoFunc);
        PropertyModel model = new PropertyModel(infoMap, 0);
        ListItemModel item = new ListItemModel(model, 1);

        if (item != null) {
          other.items.add(item);
        }
      } else {
        String localizedString = context.getString(R.string.autofill_ai_this_device);
        int iconRes = R.drawable.ic_desktop_windows;
        String localizedString2 = context.getString(R.string.autofill_ai_used_for_filling, localizedString, origin);
        Map infoMap = PropertyModel.b(Arrays.asList(AttributionSheetProperties.ITEM_KEYS));
        infoMap.put(AttributionSheetProperties.ICON, iconRes);
        infoMap.put(AttributionSheetProperties.TITLE, origin);
        infoMap.put(AttributionSheetProperties.DESCRIPTION, localizedString2);
        AttributionClickHandler infoFunc = new AttributionClickHandler();
        infoFunc.listBuilder = other;
        infoFunc.info = info2;
        infoFunc.type = type;
        infoMap.put(AttributionSheetProperties.ON_CLICK, infoFunc);
        PropertyModel model = new PropertyModel(infoMap, 0);
        ListItemModel item = new ListItemModel(model, 1);

        if (item != null) {
          other.items.add(item);
        }
      }
    }

    request.listBuilder = other;

    AutofillAttributionDismissListener listener = new AutofillAttributionDismissListener();
    listener.controller = request;
    request.observer = listener;
    // The sheet is recorded as active before showing, so the early return above blocks another
    // sheet from this point on.
    presenter.activeSheet = request;
    BottomSheetHost sheetHost = request.host;
    // Showing is attempted only for a sheet not yet destroyed or shown. The histogram records
    // whether the host accepted the content. Only an accepted sheet registers the dismiss listener
    // and is marked shown, while a refused one is destroyed.
    if (!request.destroyed && !request.shown) {
      AttributionSheetContent bottomSheetContent = request.content;
      boolean shown = sheetHost.requestShowContent(bottomSheetContent, true);
      HistogramRecorder.recordBoolean("Autofill.Ai.AttributionSheet.Shown", shown);
      if (!shown) {
        request.destroy();
      } else {
        sheetHost.addObserver(listener);
        request.shown = true;
      }
    }
  }
}
