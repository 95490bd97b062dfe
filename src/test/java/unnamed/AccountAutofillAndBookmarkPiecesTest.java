/*
 * Exercises sign-in, autofill, thumbnail and bookmark pieces directly, assigning their fields by
 * hand and then making the calls their callers would make. Each test builds its own objects, but
 * the sign-in tests share one fixed account. The tracker test reads entries from N.handed to reach
 * observers that the controller created. Several steps depend on the main looper: results posted
 * to it are checked only after idling it. One sheet result is shown absent before an idle and
 * present after it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;

import J.N;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.chromium.base.Callback;
import org.chromium.chrome.R;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.app.bookmarks.BookmarkFolderPickerActivity;
import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.browsing_data.BrowsingDataBridge;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.signin.SigninAndHistorySyncActivity;
import org.chromium.chrome.browser.signin.services.SigninManager;
import org.chromium.chrome.browser.signin.services.WebSigninTrackerBridge;
import org.chromium.chrome.browser.ui.autofill.AtMemoryFlyoutView;
import org.chromium.chrome.browser.ui.autofill.AtMemoryHomeView;
import org.chromium.components.autofill.AutofillSuggestion;
import org.chromium.components.autofill.autofill_ai.AutofillAiSourceAttributionInfo;
import org.chromium.components.bookmarks.BookmarkId;
import org.chromium.components.browser_ui.widget.CheckBoxWithDescription;
import org.chromium.components.browser_ui.widget.chips.ChipView;
import org.chromium.components.signin.base.CoreAccountInfo;
import org.chromium.components.sync.SyncService;
import org.chromium.google_apis.gaia.CoreAccountId;
import org.chromium.ui.modelutil.PropertyModel;
import org.chromium.url.GURL;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Sign-in, autofill, new tab page thumbnail and bookmark pieces, called as their engine callers would. */
@RunWith(RobolectricTestRunner.class)
public class AccountAutofillAndBookmarkPiecesTest {
    /**
     * One account object is reused so assertSame can check that the signed-in account is this
     * exact instance.
     */
    private static final CoreAccountInfo ACCOUNT = new CoreAccountInfo(new CoreAccountId("gaia1"), "ann@example.com");

    @Test
    public void signOutDialogSignsOutAndWipesWhenAsked() {
        SigninManager signin = new SigninManager();
        signin.signIn(ACCOUNT, 0, () -> {});
        DialogManager dialogs = new DialogManager();
        PropertyModel dialog = new PropertyModel();
        dialogs.showDialog(dialog);
        ClearDataDialogHandler handler = new ClearDataDialogHandler();
        handler.checkbox = new CheckBoxWithDescription(RuntimeEnvironment.getApplication());
        handler.syncCheckbox = new CheckBoxWithDescription(RuntimeEnvironment.getApplication());
        // Only the first checkbox is ticked; the sync one stays unticked.
        handler.checkbox.F.setChecked(true);
        handler.browsingDataBridge = new BrowsingDataBridge();
        int[] done = {0};
        handler.callback = () -> done[0]++;
        handler.signinManager = signin;
        handler.controller = dialogs;

        // Button 1 dismisses the dialog and leaves the account signed in.
        handler.onClick(dialog, 1);
        assertSame(ACCOUNT, signin.signedInAccount);
        assertTrue(dialogs.shown.isEmpty());
        // Button 0 signs out, clears browsing data once and runs the callback once, and
        // wipeDataOnSignOut stays false even with the first box ticked.
        handler.onClick(dialog, 0);
        assertNull(signin.signedInAccount);
        assertFalse(signin.wipeDataOnSignOut);
        assertEquals(1, handler.browsingDataBridge.clears);
        assertEquals(1, done[0]);
    }

    /**
     * Serves as both callback types for signIn and counts sign-in completions; plain results are
     * ignored.
     */
    private static final class Ready implements Callback, AccountCallback {
        int completed;

        @Override
        public void onResult(Object result) {}

        @Override
        public void onSignInComplete() {
            completed++;
        }
    }

    @Test
    public void signinSheetLaunchesSignsInTurnsSyncOnAndFinishes() {
        Activity context = Robolectric.buildActivity(Activity.class).get();
        SigninSheetCoordinator coordinator = new SigninSheetCoordinator(context);
        coordinator.profile = new Profile(false);
        coordinator.signinManager = new SigninManager();
        coordinator.mode = 9;
        coordinator.options.promoIndex = 2;
        SigninSheetController sheet = new SigninSheetController();
        sheet.coordinator = coordinator;
        coordinator.sheetController = sheet;
        sheet.dialog = new SigninDialog();
        SigninDialog dialog = sheet.dialog;

        // The looper is idled so that a launch posted to the main thread has run before the
        // started activity is read.
        sheet.launchFlow();
        ShadowLooper.idleMainLooper();
        assertEquals(SigninAndHistorySyncActivity.class.getName(),
                shadowOf(context).getNextStartedActivity().getComponent().getClassName());
        Ready ready = new Ready();
        // signIn reports completion before it returns: the count is already 1 right after the
        // call.
        sheet.signIn(ACCOUNT, ready);
        assertEquals(1, ready.completed);
        assertSame(ACCOUNT, coordinator.signinManager.signedInAccount);

        SyncService sync = new SyncService();
        // The sync service is in the static factory map only around onSignInComplete and is
        // removed afterwards so later tests do not find it.
        SyncServiceFactory.services.put(coordinator.profile, sync);
        SigninFlow flow = new SigninFlow();
        sheet.onSignInComplete(ACCOUNT, flow);
        SyncServiceFactory.services.remove(coordinator.profile);
        assertEquals(Arrays.asList("SigninCompleted"), flow.recorder.steps);
        assertTrue(dialog.dismissed);
        assertEquals(Arrays.asList(0, 8), new ArrayList<>(sync.selectedTypes));
        // The controller link is cleared at once, but the result appears only after 100 ms of
        // looper time have run.
        assertNull(coordinator.sheetController);
        assertNull(coordinator.result);
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(coordinator.result != null);

        SigninSheetCoordinator other = new SigninSheetCoordinator(context);
        other.sheetController = new SigninSheetController();
        other.sheetController.coordinator = other;
        // Cancel clears the controller and sets a result without any looper idling.
        other.sheetController.cancel();
        assertTrue(other.result != null && other.sheetController == null);
    }

    @Test
    public void signinTrackerReplacesItsNativeTrackerAndReportsOnce() {
        Profile profile = new Profile(false);
        SigninTrackerController controller = new SigninTrackerController(profile, new SigninEnvironment(), 1);
        ArrayList<Object> results = new ArrayList<>();
        // Each start adds an observer entry and then a tracker entry: the observer is the fifth
        // element of the next-to-last entry, and the last entry carries first.a.
        controller.startTracking(new CoreAccountId("a"), results::add);
        WebSigninTrackerBridge first = controller.tracker;
        SigninTrackerObserver firstObserver = (SigninTrackerObserver) N.handed.get(N.handed.size() - 2).get(4);
        assertEquals(Arrays.asList("VJ", 205, first.a), N.handed.get(N.handed.size() - 1));
        assertNotEquals(0, first.a);

        // A second start replaces the first tracker, whose a drops to 0. The first observer's late
        // result is then dropped, only the second one's is delivered, and afterwards tracker is
        // null.
        controller.startTracking(new CoreAccountId("b"), results::add);
        SigninTrackerObserver secondObserver = (SigninTrackerObserver) N.handed.get(N.handed.size() - 2).get(4);
        assertEquals(0, first.a);
        firstObserver.onResult(true);
        assertTrue(results.isEmpty());
        secondObserver.onResult(false);
        assertEquals(Arrays.asList(false), results);
        assertNull(controller.tracker);
    }

    @Test
    public void atMemoryBindersFillTheFlyoutDialogAndHomePage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtMemoryFlyoutView flyout = new AtMemoryFlyoutView(activity);
        // The byte given at construction selects the target: here 2 binds the flyout, 1 the home
        // view and 0 the dialog holder.
        AtMemoryViewBinder flyoutBinder = new AtMemoryViewBinder((byte) 2);
        PropertyModel model = new PropertyModel();
        ArrayList<Object> chosen = new ArrayList<>();
        model.set(AtMemoryProperties.FLYOUT_CALLBACK, (Callback) chosen::add);
        model.set(AtMemoryProperties.FLYOUT_RUNNABLE, (Runnable) () -> chosen.add("action"));
        // Of four suggestions, only the first becomes a chip with its label and sublabel, the
        // second and third fill t and u, and the fourth appears in none of the checked views.
        model.set(AtMemoryProperties.FLYOUT_SUGGESTIONS, Arrays.asList(new AutofillSuggestion("Pay", "Visa 4242", 0, 78),
                new AutofillSuggestion("Note", null, 0, 96), new AutofillSuggestion("Manage", null, 0, 10),
                new AutofillSuggestion("Other", null, 0, 5)));
        // Binding each key in turn mirrors a full bind of the model.
        for (Object key : model.keys()) flyoutBinder.bind(model, flyout, key);
        ChipView chip = (ChipView) flyout.v.get(0);
        assertEquals(1, flyout.v.size());
        assertEquals("Pay", chip.r.getText().toString());
        assertEquals("Visa 4242", chip.a().getText().toString());
        assertEquals(Arrays.asList("Note", View.VISIBLE, "Manage", View.VISIBLE),
                Arrays.asList(flyout.t.getText().toString(), flyout.t.getVisibility(), flyout.u.getText().toString(), flyout.u.getVisibility()));
        assertEquals(chip.getId(), flyout.r.getReferencedIds()[0]);
        chip.performClick();
        flyout.u.performClick();
        // The chip click hands 0 to the callback and the u click runs the runnable, in click
        // order.
        assertEquals(Arrays.asList(0, "action"), chosen);
        // An empty list removes all chips and hides q, t and u.
        model.set(AtMemoryProperties.FLYOUT_SUGGESTIONS, new ArrayList<>());
        flyoutBinder.bind(model, flyout, AtMemoryProperties.FLYOUT_SUGGESTIONS);
        assertEquals(Arrays.asList(0, View.GONE, View.GONE, View.GONE),
                Arrays.asList(flyout.v.size(), flyout.q.getVisibility(), flyout.t.getVisibility(), flyout.u.getVisibility()));

        AtMemoryDialogHolder dialog = new AtMemoryDialogHolder();
        dialog.homeView = new AtMemoryHomeView(activity);
        ViewFlipper flipper = new ViewFlipper(activity);
        flipper.setId(R.id.contextual_search_dialog_flipper);
        flipper.addView(new View(activity));
        flipper.addView(new View(activity));
        dialog.contentView = flipper;
        ArrayList<Boolean> searches = new ArrayList<>();
        AutofillSearchController search = new AutofillSearchController();
        search.coordinator.delegate = searches::add;
        PropertyModel home = new PropertyModel();
        home.set(AtMemoryProperties.SEARCH_CONTROLLER, search);
        home.set(AtMemoryProperties.SEARCH_QUERY, "card");
        home.set(AtMemoryProperties.SECONDARY_BUTTON_VISIBLE, true);
        MenuItemList entries = new MenuItemList();
        entries.add(new ListItemModel(new PropertyModel(), 3));
        home.set(AtMemoryProperties.MENU_ITEMS, entries);
        // The query text is set with the cursor at its end, 4 for card, and the secondary-button
        // flag shows s and hides r.
        for (Object key : home.keys()) new AtMemoryViewBinder((byte) 1).bind(home, dialog.homeView, key);
        assertEquals("card", dialog.homeView.q.q.getText().toString());
        assertEquals(4, dialog.homeView.q.q.getSelectionStart());
        assertEquals(Arrays.asList(View.GONE, View.VISIBLE), Arrays.asList(dialog.homeView.q.r.getVisibility(), dialog.homeView.q.s.getVisibility()));
        // The menu entry's type 3 becomes the adapter's view type.
        assertEquals(3, dialog.homeView.r.getAdapter().getItemViewType(0));
        // Rebinding the menu items keeps a single item decoration rather than adding a second.
        new AtMemoryViewBinder((byte) 1).bind(home, dialog.homeView, AtMemoryProperties.MENU_ITEMS);
        assertEquals(1, dialog.homeView.r.getItemDecorationCount());

        PropertyModel page = new PropertyModel();
        page.set(AtMemoryDialogProperties.DISPLAYED_PAGE, 1);
        page.set(AtMemoryDialogProperties.FOCUS_SEARCH_BAR, true);
        // Page 1 shows the flipper's second child and allows dismissing; with FOCUS_SEARCH_BAR
        // set, it also hands true to the search delegate once.
        for (Object key : page.keys()) new AtMemoryViewBinder((byte) 0).bind(page, dialog, key);
        assertEquals(1, flipper.getDisplayedChild());
        assertEquals(true, dialog.canDismiss.get());
        assertEquals(Arrays.asList(true), searches);
        // Page 2 shows the first child and forbids dismissing.
        page.set(AtMemoryDialogProperties.DISPLAYED_PAGE, 2);
        new AtMemoryViewBinder((byte) 0).bind(page, dialog, AtMemoryDialogProperties.DISPLAYED_PAGE);
        assertEquals(0, flipper.getDisplayedChild());
        assertEquals(false, dialog.canDismiss.get());
    }

    @Test
    public void attributionSheetListsTheSourcesOnceAndGoesWhenDismissed() {
        ActivityContext activity = Robolectric.buildActivity(ActivityContext.class).setup().get();
        AttributionSheetOwner owner = new AttributionSheetOwner();
        owner.context = activity;
        owner.sheetHost = new BottomSheetHost();
        AttributionSheetCallback callback = new AttributionSheetCallback();
        callback.presenter = owner;
        callback.title = "Passport";
        // Each of the three attributions yields a row; the third, whose first argument is 1, is
        // described as coming from the account on this device.
        callback.attributions = Arrays.asList(new AutofillAiSourceAttributionInfo(0, "https://a.test"),
                new AutofillAiSourceAttributionInfo(5, "https://x.test"), new AutofillAiSourceAttributionInfo(1, "https://b.test"));
        callback.onResult(new View(activity));
        AttributionSheet sheet = owner.activeSheet;
        assertTrue(sheet.shown);
        assertSame(sheet.content, owner.sheetHost.getCurrentContent());
        List rows = sheet.listBuilder.items.items;
        assertEquals(3, rows.size());
        PropertyModel row = ((ListItemModel) rows.get(2)).model;
        assertEquals("From Your account on this device, saved on https://b.test", row.h(AttributionSheetProperties.DESCRIPTION));
        assertEquals(3, sheet.content.view.recyclerView.getAdapter().getItemCount());
        ((View.OnClickListener) row.h(AttributionSheetProperties.ON_CLICK)).onClick(null);
        // Clicking that row started an activity with its URL as the data.
        assertEquals("https://b.test", shadowOf(activity).getNextStartedActivity().getDataString());

        // A second result while the sheet is active keeps the same sheet.
        callback.onResult(new View(activity));
        assertSame(sheet, owner.activeSheet);
        // Hiding the content destroys the sheet and clears both the owner's link and the host.
        owner.sheetHost.hideContent(sheet.content, 3);
        assertTrue(sheet.destroyed);
        assertNull(owner.activeSheet);
        assertNull(owner.sheetHost.getCurrentContent());

        // When the host already shows other content, a new result opens no sheet and leaves that
        // content in place.
        owner.sheetHost.requestShowContent("another sheet", true);
        callback.onResult(new View(activity));
        assertNull(owner.activeSheet);
        assertEquals("another sheet", owner.sheetHost.getCurrentContent());
    }

    @Test
    public void thumbnailsAreRoundedScaledAndCached() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        BitmapListCallback callback = new BitmapListCallback();
        callback.presenter = new ThumbnailProvider();
        callback.urls = Arrays.asList(new GURL("https://a.test/"), new GURL("https://b.test/"));
        callback.activity = activity;
        // At size 40, the 20 px bitmap is scaled up to 40 wide and given a corner radius of 5.
        callback.size = 40;
        ArrayList<List> lists = new ArrayList<>();
        callback.callback = lists::add;
        callback.onResult(Map.of(0, Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888),
                1, Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)));
        RoundedBitmapDrawable second = (RoundedBitmapDrawable) lists.get(0).get(1);
        assertEquals(40, second.getBitmap().getWidth());
        assertEquals(5f, second.getCornerRadius(), 0);
        assertSame(second, callback.presenter.bitmapCache.thumbnails.get("https://b.test/"));
    }

    private static String title(PropertyModel model) {
        return model.h(FolderRowProperties.TITLE);
    }

    @Test
    public void folderPickerListsTheFoldersThatCanHoldFoldersAndGatesMoving() {
        BookmarkModel bookmarks = new BookmarkModel();
        // Work, which holds Sub and one bookmark, goes under i(), and Partner under p(); Sub is
        // the folder being moved.
        BookmarkId work = bookmarks.addFolder(bookmarks.i(), "Work", 0);
        BookmarkId sub = bookmarks.addFolder(work, "Sub", 0);
        bookmarks.addBookmark(work, "Site", "https://s.test/");
        BookmarkId partner = bookmarks.addFolder(bookmarks.p(), "Partner", 1);
        BookmarkFolderPickerMediator picker = new BookmarkFolderPickerMediator();
        picker.activity = Robolectric.buildActivity(BookmarkFolderPickerActivity.class).get();
        picker.boolStore = new jha();
        picker.detailModel = new PropertyModel();
        picker.bookmarkModel = bookmarks;
        picker.menuItems = new MenuItemList();
        picker.folderAdapter = new FolderListBuilder(bookmarks);
        picker.itemModelFactory = new FolderRowModelFactory(bookmarks);
        picker.excludedItems = new ArrayList();
        picker.isMoving = true;
        picker.movingId = sub;
        ArrayList<Object> selected = new ArrayList<>();
        // The observer records each folder the picker selects, and the list is checked in order at
        // the end.
        bookmarks.a.add((BookmarkFolderObserver) selected::add);

        // rows is the picker's live list, so it is reread after each navigation without being
        // fetched again.
        picker.setCurrentFolder(bookmarks.t());
        List rows = picker.menuItems.items;
        assertEquals("Bookmarks", picker.detailModel.h(FolderPickerProperties.TITLE));
        assertEquals(false, picker.boolStore.get());
        // At the top level the first row has type 2 and the two folder rows have type 0.
        assertEquals(Arrays.asList(2, 0, 0), Arrays.asList(((ListItemModel) rows.get(0)).type, ((ListItemModel) rows.get(1)).type, ((ListItemModel) rows.get(2)).type));
        PropertyModel bar = ((ListItemModel) rows.get(1)).model;
        assertEquals("Bookmarks bar", title(bar));
        // The bar row is disabled, yet its click listener still opens it, as the next steps show.
        assertFalse(bar.i(FolderRowProperties.ENABLED));
        // Returns false at the top level, but true later from Sub.
        assertFalse(picker.navigateToSelectedIfNotRoot());

        ((Runnable) bar.h(FolderRowProperties.ROW_CLICK_LISTENER)).run();
        PropertyModel workRow = ((ListItemModel) rows.get(0)).model;
        // Inside the bar only Work is listed; after clicking it, Sub is the only row, and the
        // bookmark Site gets none.
        assertEquals(Arrays.asList("Work"), Arrays.asList(title(workRow)));
        assertTrue(workRow.i(FolderRowProperties.ENABLED));
        ((Runnable) workRow.h(FolderRowProperties.ROW_CLICK_LISTENER)).run();
        assertEquals("Sub", title(((ListItemModel) rows.get(0)).model));
        assertEquals(1, rows.size());
        // Moving is allowed in Work but not inside Sub, the folder being moved.
        assertTrue(picker.detailModel.i(FolderPickerProperties.MOVE_ENABLED));
        picker.setCurrentFolder(sub);
        assertFalse(picker.detailModel.i(FolderPickerProperties.MOVE_ENABLED));
        // Going up from Sub selects Work and sets its title.
        assertTrue(picker.navigateToSelectedIfNotRoot());
        assertEquals("Work", picker.detailModel.h(FolderPickerProperties.TITLE));
        // Once Sub is excluded, Work lists no rows.
        picker.excludedItems.add(sub);
        picker.setCurrentFolder(work);
        assertTrue(rows.isEmpty());

        // With restrictCreate, Partner allows no move and reports that it cannot hold bookmarks.
        picker.restrictCreate = true;
        picker.setCurrentFolder(partner);
        assertFalse(picker.detailModel.i(FolderPickerProperties.MOVE_ENABLED));
        assertEquals(false, picker.detailModel.h(FolderPickerProperties.CAN_HOLD_BOOKMARKS));
        // Work appears twice after Sub: once from going up and once from the direct
        // setCurrentFolder.
        assertEquals(Arrays.asList(bookmarks.t(), bookmarks.i(), work, sub, work, work, partner), selected);
    }

    @Test
    public void bookmarkActionOpensThroughOneLazilyMadeOpener() {
        ChromeTabbedActivity activity = Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get();
        BookmarkModel bookmarks = new BookmarkModel();
        BookmarkId site = bookmarks.addBookmark(bookmarks.i(), "Site", "https://s.test/");
        BookmarkMenuOwner owner = new BookmarkMenuOwner();
        owner.activity = activity;
        owner.tabModelSelector = new TabModelSelector(new Profile(false), new Profile(true));
        owner.bookmarkModelSupplier.set(bookmarks);
        BookmarkOpenAction open = new BookmarkOpenAction(owner, bookmarks.j(site));
        // The first execute creates the opener with the selector's regular profile and opens the
        // bookmark's URL as an activity.
        open.execute();
        BookmarkOpener opener = owner.opener;
        assertSame(owner.tabModelSelector.regularProfile, opener.profile);
        assertTrue(open.done);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://s.test/", started.getDataString());
        BookmarkOpenAction folder = new BookmarkOpenAction(owner, bookmarks.j(bookmarks.i()));
        // A folder id reuses the same opener, starts no activity and leaves done false.
        folder.execute();
        assertSame(opener, owner.opener);
        assertFalse(folder.done);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
