/*
 * Tests the tab UI binders by setting one model property at a time and binding it onto real views
 * made on a plain activity, then reading the views. It also checks that pane switcher callbacks
 * focus a clicked pane and refresh only changed buttons. A final test checks that the tab grid
 * help is built while its condition holds and is torn down, with its observers, once the condition
 * fails.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.hub.HubBottomToolbarView;
import org.chromium.chrome.browser.tasks.tab_management.TabListRecyclerView;
import org.chromium.ui.modelutil.PropertyModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The tab binders copy their models onto their views; the pane switcher and the tab grid help. */
@RunWith(RobolectricTestRunner.class)
public class TabBindersTest {
    /**
     * Supplies the context for every view built in this test instance.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * The value goes into the model first, because the binder reads it from the model when told
     * which key changed.
     */
    private void bind(Binder2 binder, PropertyModel model, Object view, Object key, Object value) {
        model.set(key, value);
        binder.bind(model, view, key);
    }

    @Test
    public void messageCardBindsItsProperties() {
        LinearLayout card = new LinearLayout(activity);
        // The holder finds its children by id, so each id gets a TextView. The icon is an
        // ImageView that starts hidden, so binding it can be seen to show it.
        int[] ids = {R.id.message_card_view, R.id.message_title, R.id.message_subtitle, R.id.message_suggestion,
            R.id.message_dismiss_button};
        for (int id : ids) {
            TextView child = new TextView(activity);
            child.setId(id);
            card.addView(child);
        }
        ImageView icon = new ImageView(activity);
        icon.setId(R.id.message_primary_icon);
        icon.setVisibility(View.GONE);
        card.addView(icon);
        MessageCardViewHolder holder = new MessageCardViewHolder(card);
        PropertyModel model = new PropertyModel();
        AppBannerViewBinder binder = new AppBannerViewBinder();
        bind(binder, model, holder, MessageCardProperties.TITLE, "Title");
        // An empty suggestion hides its view; binding "Try it" later shows it again.
        bind(binder, model, holder, MessageCardProperties.SUGGESTION, "");
        // ENABLED false disables the card view while the dismiss button stays enabled.
        bind(binder, model, holder, MessageCardProperties.ENABLED, false);
        View.OnClickListener listener = v -> {};
        bind(binder, model, holder, MessageCardProperties.CLICK_LISTENER, listener);
        Bitmap bitmap = Bitmap.createBitmap(12, 12, Bitmap.Config.ARGB_8888);
        // Binding a bitmap paired with false makes the hidden icon visible.
        bind(binder, model, holder, MessageCardProperties.ICON, new Pair<>(bitmap, false));
        assertEquals("Title", ((TextView) card.findViewById(R.id.message_title)).getText().toString());
        assertEquals(View.GONE, card.findViewById(R.id.message_suggestion).getVisibility());
        assertFalse(card.findViewById(R.id.message_card_view).isEnabled());
        assertTrue(card.findViewById(R.id.message_dismiss_button).isEnabled());
        assertTrue(card.findViewById(R.id.message_dismiss_button).hasOnClickListeners());
        assertEquals(View.VISIBLE, icon.getVisibility());
        bind(binder, model, holder, MessageCardProperties.SUGGESTION, "Try it");
        assertEquals(View.VISIBLE, card.findViewById(R.id.message_suggestion).getVisibility());
    }

    @Test
    public void hubToolbarBindsStateVisibilityAndColour() {
        HubBottomToolbarView toolbar = new HubBottomToolbarView(activity);
        PropertyModel model = new PropertyModel();
        HubToolbarBinder binder = new HubToolbarBinder();
        HubToolbarState state = new HubToolbarState();
        // InterceptorRegistry.labels index 1 carries the state, 0 the visibility flag and 2 a
        // colour resource id.
        bind(binder, model, toolbar, InterceptorRegistry.labels[1], state);
        bind(binder, model, toolbar, InterceptorRegistry.labels[0], false);
        bind(binder, model, toolbar, InterceptorRegistry.labels[2], android.R.color.holo_blue_dark);
        // The toolbar holds the very state instance that was bound.
        assertSame(state, toolbar.q.state);
        assertEquals(View.GONE, toolbar.getVisibility());
        // The colour resource is resolved against the activity, so the background holds the colour
        // value, not the id.
        assertEquals(activity.getColor(android.R.color.holo_blue_dark), ((ColorDrawable) toolbar.getBackground()).getColor());
    }

    @Test
    public void tabListBinderSetsTheListsPropertiesAndSlides() {
        BindingContext context = new BindingContext();
        context.recyclerView = new TabListRecyclerView(activity);
        // Distinct paddings show which sides the binder changes; the right stays 3.
        context.recyclerView.setPadding(1, 2, 3, 4);
        context.imageView = new ImageView(activity);
        context.slideContainer = new LinearLayout(activity);
        context.slideDistance = 120;
        PropertyModel model = new PropertyModel();
        TabListViewBinder binder = new TabListViewBinder();
        bind(binder, model, context, TabListProperties.RECYCLER_FLAG, true);
        bind(binder, model, context, TabListProperties.BOTTOM_PADDING, 40);
        // With NO_TOP_PADDING false, the top padding becomes the tab_group_suggestion_margin_top
        // dimension, and BOTTOM_PADDING sets the bottom to 40.
        bind(binder, model, context, TabListProperties.NO_TOP_PADDING, false);
        assertTrue(context.recyclerView.e1);
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.tab_group_suggestion_margin_top),
                context.recyclerView.getPaddingTop());
        assertEquals(40, context.recyclerView.getPaddingBottom());
        assertEquals(3, context.recyclerView.getPaddingRight());

        List<Object> got = new ArrayList<>();
        // The callback receives an object whose get gives FALSE at this point.
        bind(binder, model, context, TabListProperties.STATE_SUPPLIER_CALLBACK, (org.chromium.base.Callback) got::add);
        assertEquals(Boolean.FALSE, ((jha) got.get(0)).get());

        // BOTTOM_BAR_STATE is set but not bound; the runnable later handed to the action sink
        // makes the hidden image visible.
        model.set(TabListProperties.BOTTOM_BAR_STATE, true);
        bind(binder, model, context, TabListProperties.ACTION_SINK, (ActionSink) (action, priority) -> got.add(action));
        context.imageView.setVisibility(View.GONE);
        ((Runnable) got.get(1)).run();
        assertEquals(View.VISIBLE, context.imageView.getVisibility());

        jha end = new jha();
        model.set(TabListProperties.SLIDE_END_SUPPLIER, end);
        SlideState slide = new SlideState(true, false);
        // With slideDistance 120, SlideState(true, false) gives a target translation of 120. After
        // a second of looper time the container sits at 120, the end supplier holds the slide and
        // the animation slot is cleared.
        bind(binder, model, context, TabListProperties.SLIDE_STATE, slide);
        assertEquals(120, context.targetTranslation);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(120f, context.slideContainer.getTranslationY(), 0f);
        assertSame(slide, end.get());
        assertNull(context.animationSlot.animator);
    }

    @Test
    public void paneSwitcherFocusesClickedPanesAndUpdatesChangedButtons() {
        PaneSwitcherMediator switcher = new PaneSwitcherMediator();
        // Pane 3 starts with an enabled Groups button.
        switcher.buttonStates.add(new Pair<>(3, new PaneButtonData("Groups", true)));
        TabGroupCallback click = new TabGroupCallback((byte) 0);
        click.switcher = switcher;
        click.paneId = 3;
        // A click focuses pane 3 and records tab_groups_surface_clicked.
        click.onResult(null);
        assertEquals(3, switcher.paneManager.focusedPaneId);
        assertEquals(List.of("tab_groups_surface_clicked"), switcher.tracker.events);
        // While the switcher is disabled, clicking pane 1 leaves the focus on 3.
        switcher.disabled = true;
        click.paneId = 1;
        click.onResult(null);
        assertEquals(3, switcher.paneManager.focusedPaneId);

        TabGroupCallback update = new TabGroupCallback((byte) 1);
        update.switcher = switcher;
        update.paneId = 3;
        // Equal data causes no refresh; a change to enabled refreshes once and stores the new
        // data.
        update.onResult(new PaneButtonData("Groups", true));
        assertEquals(0, switcher.refreshes);
        update.onResult(new PaneButtonData("Groups", false));
        assertEquals(1, switcher.refreshes);
        assertFalse(((PaneButtonData) ((Pair) switcher.buttonStates.get(0)).second).enabled);
        // An update for a pane that is not in buttonStates adds nothing.
        update.paneId = 9;
        update.onResult(new PaneButtonData("None", true));
        assertEquals(1, switcher.buttonStates.size());
    }

    @Test
    public void tabGridHelpIsBuiltWhenItMayShowAndTornDownOtherwise() {
        ChromeTabbedActivity launcher = Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get();
        TabGridIphController controller = new TabGridIphController();
        // An array, so the lambda reads a value the test changes later.
        boolean[] mayShow = {true};
        controller.showCondition = () -> mayShow[0];
        controller.activity = launcher;
        controller.dialogManager = new DialogManager();
        controller.layoutManager = create -> new LayoutHandle();
        controller.selectorSupplier = launcher.toolbar.selectorSupplier;
        IphDialogShowTask task = new IphDialogShowTask();
        task.controller = controller;
        // With the condition true, the task builds the manager and its dialog, titled Group your
        // tabs with a Got it button; the manager has no tab model until the tracker reports it is
        // initialized.
        task.run();
        TabGridIphManager manager = controller.iphManager;
        assertEquals("Group your tabs", manager.dialogCoordinator.dialogView.title.getText().toString());
        assertEquals("Got it", manager.dialogCoordinator.model.h(DialogProperties.POSITIVE_BUTTON_TEXT));
        assertNull(manager.currentModel);
        // Once initialized, the manager takes the current tab model and observes it.
        controller.initTracker.onInitialized();
        SelectorTabModel current = (SelectorTabModel) launcher.selector().getCurrentModel();
        assertSame(current, manager.currentModel);
        assertTrue(current.observers.contains(manager.tabModelObserver));

        controller.tabModelHolder.tabModelSupplier.set(current);
        // With the condition now false, running the task again drops the manager, empties the
        // observer registry, stops observing the model and detaches the dialog from its parent.
        mayShow[0] = false;
        task.run();
        assertNull(controller.iphManager);
        assertFalse(controller.tabObserverRegistry.observers.iterator().hasNext());
        assertFalse(current.observers.contains(manager.tabModelObserver));
        assertNull(manager.dialogCoordinator.parentView);
    }
}
