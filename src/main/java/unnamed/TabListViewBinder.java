/*
 * Binds list properties from a `PropertyModel` onto a `TabListRecyclerView` and its related views.
 * Each call handles only the single property key passed as `viewHolder`, matched by identity, and
 * returns after its branch. Scroll, focus, padding and accessibility keys act directly on the
 * recycler. Callback keys hand the recycler, or a new state supplier, to callbacks stored in the
 * model. The slide key animates the slide container's Y translation and keeps the running animator
 * and its target in `bindingContext`, so repeated binds can tell whether a restart is needed.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tasks.tab_management.TabListRecyclerView;
import org.chromium.ui.modelutil.PropertyModel;

public final class TabListViewBinder implements Binder2 {

    @Override
    public void bind(Object model, Object context, Object viewHolder) {
        PropertyModel propertyModel = (PropertyModel) model;
        BindingContext bindingContext = (BindingContext) context;
        NamedLabel viewHolderNamedLabel = (NamedLabel) viewHolder;
        TabListRecyclerView view = bindingContext.recyclerView;
        AnimationSlot animationSlot = bindingContext.animationSlot;
        ImageView imageView = bindingContext.imageView;
        LinearLayout linearLayout = bindingContext.slideContainer;
        if (TabListProperties.RECYCLER_FLAG == viewHolderNamedLabel) {
            view.e1 = propertyModel.i(TabListProperties.RECYCLER_FLAG);
            return;
        }
        int offset = 0;
        int spanCount = 0;
        // The initial scroll centres the target card vertically in grid mode and puts it at the
        // top otherwise.
        if (viewHolderNamedLabel == TabListProperties.INITIAL_SCROLL_INDEX) {
            int scrollIndex = ((Integer) propertyModel.h(TabListProperties.INITIAL_SCROLL_INDEX)).intValue();
            int width = view.getWidth();
            int height = view.getHeight();
            SizeProvider sizeProvider = (SizeProvider) propertyModel.h(TabListProperties.SIZE_PROVIDER);
            // Before layout the view measures 0. The size then comes from the window's visible
            // frame minus the top offset. For example, a frame of 1080x2200 with a top offset of
            // 63.6 rounds to 64 and gives a height of 2136.
            if (width == 0 || height == 0) {
                Rect rect = new Rect();
                ((Activity) view.getContext()).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                width = rect.width();
                height = rect.height() - Math.round(sizeProvider.getTopOffset());
            }
            // Only `LIST_MODE` 0 casts to `GridLayoutManager`. Other modes and non-positive sizes
            // scroll with offset 0.
            if (width > 0 && height > 0 && propertyModel.f(TabListProperties.LIST_MODE) == 0) {
                spanCount = ((GridLayoutManager) view.getLayoutManager()).getSpanCount();
                // The width is divided by spanCount, so a zero there throws. Example: width 1080,
                // spanCount 2, card height 600, height 1800 gives offset 900 - 300 = 600; a card
                // taller than the view clamps to 0.
                int cardHeight = GridUtils.getCardHeight(width / spanCount, view.getContext(), sizeProvider);
                offset = Math.max(0, height / 2 - cardHeight / 2);
            }

            ((LinearLayoutManager) view.getLayoutManager()).scrollToPositionWithOffset(scrollIndex, offset);
            return;
        }
        if (viewHolderNamedLabel == TabListProperties.FOCUS_INDEX) {
            ThumbnailViewHolder tabViewHolder = (ThumbnailViewHolder) view.findViewHolderForAdapterPosition((Integer) propertyModel.h(TabListProperties.FOCUS_INDEX));
            // A null holder means that position has no bound view right now, and no focus is
            // requested.
            if (tabViewHolder == null) {
                return;
            }
            View itemView = tabViewHolder.itemView;
            itemView.requestFocus();
            // The focus event lets accessibility services announce the newly focused card.
            itemView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            return;
        }
        if (TabListProperties.BOTTOM_PADDING == viewHolderNamedLabel) {
            // Only the bottom padding changes, and the other three sides keep their current
            // values.
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), propertyModel.e(TabListProperties.BOTTOM_PADDING));
            return;
        }
        if (TabListProperties.IS_CLIP_TO_PADDING == viewHolderNamedLabel) {
            view.setClipToPadding(propertyModel.i(TabListProperties.IS_CLIP_TO_PADDING));
            return;
        }

        if (viewHolderNamedLabel == TabListProperties.SCROLL_HELPER_CALLBACK) {
            Callback callback9 = (Callback) propertyModel.h(TabListProperties.SCROLL_HELPER_CALLBACK);
            // Each callback of this kind receives a fresh wrapper around the recycler on every
            // bind.
            ScrollEventArgs scrollEventArgs = new ScrollEventArgs();
            scrollEventArgs.recyclerView = view;
            callback9.onResult(scrollEventArgs);
            return;
        }
        if (viewHolderNamedLabel == TabListProperties.SCROLL_REQUEST_CALLBACK) {
            Callback callback10 = (Callback) propertyModel.h(TabListProperties.SCROLL_REQUEST_CALLBACK);
            ScrollRequest scrollRequest = new ScrollRequest();
            scrollRequest.recyclerView = view;
            callback10.onResult(scrollRequest);
            return;
        }
        if (viewHolderNamedLabel == TabListProperties.STATE_SUPPLIER_CALLBACK) {
            Callback callback11 = (Callback) propertyModel.h(TabListProperties.STATE_SUPPLIER_CALLBACK);
            // The supplier starts at `Boolean.FALSE`. The same instance is attached to the scroll
            // listener and handed to the callback, so both share its value.
            jha ipdis = PreferenceDataStoreFactory.create(Boolean.FALSE);
            StateRequest stateRequest = new StateRequest();
            stateRequest.supplier = ipdis;
            view.addOnScrollListener(stateRequest);
            callback11.onResult(ipdis);
            return;
        }
        if (TabListProperties.IS_CONTENT_SENSITIVE == viewHolderNamedLabel) {
            // `setContentSensitivity` is only called on API 35 and above. On older versions this
            // key has no effect.
            if (Build.VERSION.SDK_INT >= 35) {
                view.setContentSensitivity(propertyModel.i(TabListProperties.IS_CONTENT_SENSITIVE) ? View.CONTENT_SENSITIVITY_SENSITIVE : View.CONTENT_SENSITIVITY_NOT_SENSITIVE);
            }
            return;
        }
        if (viewHolderNamedLabel == TabListProperties.RECYCLER_CALLBACK) {
            view.k1 = (Callback) propertyModel.h(TabListProperties.RECYCLER_CALLBACK);
            return;
        }
        if (TabListProperties.SUPPRESS_ACCESSIBILITY == viewHolderNamedLabel) {
            // `NO_HIDE_DESCENDANTS` hides the recycler and all its children from accessibility
            // services. `AUTO` returns the choice to the system.
            view.setImportantForAccessibility(propertyModel.i(TabListProperties.SUPPRESS_ACCESSIBILITY) ? View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS : View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
            return;
        }
        if (viewHolderNamedLabel == TabListProperties.SLIDE_STATE) {
            if (linearLayout != null) {
                SlideState slideState = (SlideState) propertyModel.h(TabListProperties.SLIDE_STATE);
                if (slideState != null) {
                    // The target translation is `slideDistance` when visible and 0 when hidden.
                    int ipdis2 = slideState.visible ? bindingContext.slideDistance : 0;
                    float translationY = linearLayout.getTranslationY();
                    // A running animation toward the same target is left alone. A different target
                    // cancels it, and the new animation starts from wherever the container
                    // stopped.
                    if (animationSlot.animator != null) {
                        if (bindingContext.targetTranslation != ipdis2) {
                            animationSlot.cancel();
                            translationY = linearLayout.getTranslationY();
                        } else {
                            return;
                        }
                    }

                    // If the container is already at the target, nothing is animated unless
                    // `forceAnimate` is set. For example, a distance of 120 with a current
                    // translation of 0 animates 0 to 120 over 250 ms.
                    if (slideState.forceAnimate || translationY != ipdis2) {
                        jha ipdis3 = (jha) propertyModel.h(TabListProperties.SLIDE_START_SUPPLIER);
                        jha ipdis4 = (jha) propertyModel.h(TabListProperties.SLIDE_END_SUPPLIER);
                        jha ipdis5 = (jha) propertyModel.h(TabListProperties.SLIDE_PROGRESS_SUPPLIER);
                        ValueAnimator animator = ValueAnimator.ofFloat(new float[]{translationY, (float) ipdis2});
                        animator.setDuration(250L);
                        TranslationUpdater updater = new TranslationUpdater();
                        updater.container = linearLayout;
                        updater.distance = bindingContext.slideDistance;
                        updater.progressSupplier = ipdis5;
                        animator.addUpdateListener(updater);
                        animator.addListener(new TranslationEndListener(ipdis3, slideState, ipdis4));
                        // The target is recorded before the animation starts, so a later bind can
                        // compare against it while this animator runs.
                        bindingContext.targetTranslation = ipdis2;
                        animationSlot.start(animator);
                    }
                }
            }
            return;
        }
        if (TabListProperties.NO_TOP_PADDING == viewHolderNamedLabel) {
            // `NO_TOP_PADDING` true sets the top padding to 0. False uses the margin dimension,
            // and the other sides are kept.
            int top = propertyModel.i(TabListProperties.NO_TOP_PADDING) ? 0 : view.getResources().getDimensionPixelSize(R.dimen.tab_group_suggestion_margin_top);
            view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
            return;
        }
        if (TabListProperties.BOTTOM_BAR_STATE == viewHolderNamedLabel) {
            BottomBarHelper.update(propertyModel, imageView);
            return;
        }
        if (TabListProperties.ACTION_SINK == viewHolderNamedLabel) {
            ActionSink actionSink = (ActionSink) propertyModel.h(TabListProperties.ACTION_SINK);
            // With no action sink set, the bind is a no-op.
            if (actionSink == null) {
                return;
            }
            ItemActionState itemActionState = new ItemActionState();
            itemActionState.model = propertyModel;
            itemActionState.imageView = imageView;
            actionSink.schedule(itemActionState, 1);
        }
    }
}
