/*
 * Copies a changed property of a hub bottom toolbar model onto its view, chosen by which key
 * changed. STATE is handed on through toolbarView.q.c, VISIBLE switches between visible and gone,
 * and BACKGROUND_COLOR is resolved against the view's context before it is set. Keys are compared
 * by identity, and any other key is ignored.
 */
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.hub.HubBottomToolbarView;
import org.chromium.ui.modelutil.PropertyModel;

public final class HubToolbarBinder implements Binder2 {
  @Override
  public final void bind(Object model, Object view, Object key) {
    PropertyModel propertyModel = (PropertyModel) model;
    HubBottomToolbarView toolbarView = (HubBottomToolbarView) view;
    NamedLabel propertyKey = (NamedLabel) key;
    ObjectKey stateKey = HubToolbarState.STATE;
    if (propertyKey == stateKey) {
      HubToolbarState state = (HubToolbarState) propertyModel.h(stateKey);
      toolbarView.q.c(state);
      return;
    }
    BoolPropertyKey boolKey = InterceptorRegistry.boolKey;
    if (propertyKey == boolKey) {
      boolean visible = propertyModel.i(boolKey);
      toolbarView.setVisibility(visible ? View.VISIBLE : View.GONE);
      return;
    }
    ExtraEntry intKey = InterceptorRegistry.extraEntry;
    if (propertyKey == intKey) {
      int colorId = propertyModel.f(intKey);
      toolbarView.setBackgroundColor(ColorResolver.resolve(toolbarView.getContext(), colorId));
    }
  }
}
