/*
 * Tests feed offline download items into the download list pieces and check the results: sorting,
 * date headers, colors, filtering of new items, multi-item sharing, storage refresh and the
 * storage permission answer. Items are built by filling OfflineItem fields directly, and rows wrap
 * them in OfflineListItem, as the list code receives them. Several tests go through Robolectric
 * activities, themes and shadows, so intents started, permissions and storage state come from the
 * framework shadows.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.ContextThemeWrapper;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.chromium.chrome.R;
import org.chromium.components.offline_items_collection.OfflineItem;
import org.chromium.components.offline_items_collection.OfflineItemShareInfo;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.ui.modelutil.PropertyModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

/** The download list pieces, handed items as the download home hands them. */
@RunWith(RobolectricTestRunner.class)
public class DownloadPiecesTest {
    private static final long DAY = 24L * 60 * 60 * 1000;
    /**
     * Rounds down to a multiple of DAY and adds half a day, so offsets of a few seconds stay on
     * the same day and plus or minus DAY moves exactly one day.
     */
    private static final long NOON = 1_700_000_000_000L - 1_700_000_000_000L % DAY + DAY / 2;

    /**
     * Builds a bare item from the four values the tests vary.
     */
    private static OfflineItem item(String id, int state, int filter, long time) {
        OfflineItem item = new OfflineItem();
        item.q = id;
        item.N = state;
        item.t = filter;
        item.C = time;
        return item;
    }

    /**
     * Maps each row to the id of its item, or "header" for any row that is not an item row.
     */
    private static List<String> ids(List rows) {
        ArrayList<String> ids = new ArrayList<>();
        for (Object row : rows) ids.add(row instanceof OfflineListItem ? ((OfflineListItem) row).item.q : "header");
        return ids;
    }

    @Test
    public void itemsSortInProgressFirstThenNewerDayTypeOrderAndNewerTime() {
        int done = OfflineItem.STATE_COMPLETE;
        ArrayList<Object> rows = new ArrayList<>();
        for (OfflineItem item : new OfflineItem[] {
                item("oldVideo", done, 1, NOON - DAY), item("doc", done, 4, NOON + 2000),
                item("video", done, 1, NOON), item("video2", done, 1, NOON + 1000),
                item("running", OfflineItem.STATE_IN_PROGRESS, 4, NOON - 5 * DAY), item("audio", done, 2, NOON)}) {
            rows.add(new OfflineListItem(item));
        }
        // In progress comes first despite being five days old; today's items follow ordered by
        // type (1, 2, 4), and newest first within a type, so "doc" at NOON+2000 still follows the
        // type-1 and type-2 items.
        rows.sort(new OfflineItemComparator());
        assertEquals(Arrays.asList("running", "video2", "video", "audio", "doc", "oldVideo"), ids(rows));
        OfflineListItem twin = new OfflineListItem(item("a", done, 1, NOON));
        // Items equal in state, day, type and time still get a definite order, "a" before "b".
        assertTrue(new OfflineItemComparator().compare(twin, new OfflineListItem(item("b", done, 1, NOON))) < 0);
    }

    @Test
    public void dateHeadersGoBetweenDaysAndBeforeTheInProgressSection() {
        DateHeaderInserter inserter = new DateHeaderInserter();
        ArrayList<ArrayList> forwarded = new ArrayList<>();
        vj8 sink = new vj8() {
            @Override
            public vj8 a(vj8 next) {
                return next;
            }

            @Override
            public void b(ArrayList items) {
                forwarded.add(items);
            }
        };
        ArrayList<Object> rows = new ArrayList<>(Arrays.asList(
                new OfflineListItem(item("run", OfflineItem.STATE_PAUSED, 1, NOON)), new lk8(1, null),
                new OfflineListItem(item("today1", OfflineItem.STATE_COMPLETE, 1, NOON)),
                new OfflineListItem(item("today2", OfflineItem.STATE_COMPLETE, 1, NOON - 1000)),
                new OfflineListItem(item("yesterday", OfflineItem.STATE_COMPLETE, 1, NOON - DAY))));
        // With no next stage set, the rows are dropped instead of forwarded.
        inserter.b(rows);
        assertTrue(forwarded.isEmpty());
        assertEquals(sink, inserter.a(sink));
        // The existing header in the input is removed, and new headers go before the paused item
        // and before each new day.
        inserter.b(rows);
        ArrayList out = forwarded.get(0);
        assertEquals(Arrays.asList("header", "run", "header", "today1", "today2", "header", "yesterday"), ids(out));
        // The header above the in-progress section gets a fixed stable id, not one taken from a
        // date.
        assertEquals(9223372036854775804L, ((lk8) out.get(0)).stableId);
        assertEquals(1, ((lk8) out.get(0)).e);
        assertEquals(DayCalendars.of(NOON - DAY).getTime(), ((lk8) out.get(5)).date);
        // A day header's stable id is 1000 plus the hash of its day's date.
        assertEquals(1000L + DayCalendars.of(NOON).getTime().hashCode(), ((lk8) out.get(2)).stableId);
    }

    @Test
    public void colorsFollowTypeMimeAndExtensionAndTheme() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Browser);
        OfflineItem video = item("v", OfflineItem.STATE_COMPLETE, 5, 0);
        video.G = "video/mp4";
        // Type 5 with a video mime type takes the same pair as the type-4 document below.
        assertArrayEquals(new int[] {-1384961, -11585653}, OfflineItemColors.getColorsForItem(context, video));
        OfflineItem archive = item("a", OfflineItem.STATE_COMPLETE, 5, 0);
        // The ".7Z" extension is matched regardless of case and wins over the generic octet-stream
        // mime type.
        archive.r = "Backup.7Z";
        archive.G = "application/octet-stream";
        assertArrayEquals(new int[] {-8014, -7712768}, OfflineItemColors.getColorsForItem(context, archive));
        OfflineItem document = item("d", OfflineItem.STATE_COMPLETE, 4, 0);
        assertArrayEquals(new int[] {-1384961, -11585653}, OfflineItemColors.getColorsForItem(context, document));

        OfflineItem unsupported = item("u", OfflineItem.STATE_FAILED, 1, 0);
        // A failed item with the unsupported reason gets the grey dot color as its second value.
        unsupported.T = OfflineItemUtils.FAIL_UNSUPPORTED;
        int grey = context.getColor(R.color.download_unsupported_dot);
        assertEquals(grey, OfflineItemColors.getColorsForItem(context, unsupported)[1]);
        OfflineItem other = item("o", OfflineItem.STATE_COMPLETE, 5, 0);
        int[] themed = OfflineItemColors.getColorsForItem(context, other);
        // An item with no type, mime or extension match falls back to the theme's icon color
        // attribute.
        assertEquals(context.getColor(SemanticColorResolver.getSemanticColor(context, R.attr.downloadIconColor, "t")), themed[0]);

        View row = new View(context);
        // The row gets a ripple background; 8 is passed as the value this helper takes.
        OfflineItemColors.applyRippleBackground(row, 8);
        assertTrue(row.getBackground() instanceof RippleDrawable);
    }

    @Test
    @Config(qualifiers = "night")
    public void nightModeUsesTheDarkPalette() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Browser);
        OfflineItem image = item("i", OfflineItem.STATE_COMPLETE, 3, 0);
        // The night qualifier switches the same image type to a different pair.
        assertArrayEquals(new int[] {-14791353, -8336444}, OfflineItemColors.getColorsForItem(context, image));
    }

    @Test
    public void onlyNewEligibleItemsAreAdded() {
        OfflineItemTracker tracker = new OfflineItemTracker();
        tracker.knownIds = new HashSet<>(Arrays.asList("known"));
        OfflineItem off = item("off", OfflineItem.STATE_COMPLETE, 1, 0);
        off.v = true;
        OfflineItemsCallback callback = new OfflineItemsCallback();
        callback.owner = tracker;
        // Of five items only "new" is added: the known id, the null id, the in-progress item and
        // the one with v set are all skipped.
        callback.onResult(new ArrayList<>(Arrays.asList(item("known", OfflineItem.STATE_COMPLETE, 1, 0),
                item("new", OfflineItem.STATE_COMPLETE, 1, 0), item(null, OfflineItem.STATE_COMPLETE, 1, 0),
                item("running", OfflineItem.STATE_IN_PROGRESS, 1, 0), off)));
        assertEquals(1, tracker.items.size());
        assertEquals("new", tracker.items.get(0).q);
        // The known-id set is released after the first result.
        assertNull(tracker.knownIds);
    }

    @Test
    public void shareWaitsForEveryItemThenOpensOneChooser() {
        Activity app = Robolectric.buildActivity(Activity.class).get();
        DownloadHome home = new DownloadHome();
        home.delegate.target = new DownloadBridge(app);
        ArrayList infos = new ArrayList();
        List<OfflineItem> chosen = Arrays.asList(item("1", OfflineItem.STATE_COMPLETE, 3, 0), item("2", OfflineItem.STATE_COMPLETE, 3, 0));
        for (OfflineItem chosenItem : chosen) {
            chosenItem.G = "image/png";
            OfflineItemShareCallback callback = new OfflineItemShareCallback();
            callback.controller = home;
            callback.shareInfos = infos;
            callback.item = chosenItem;
            callback.allItems = chosen;
            // Each callback stores its share info; the chooser waits until infos exist for every
            // item in allItems.
            callback.a(new OfflineItemShareInfo(Uri.parse("content://downloads/" + chosenItem.q)));
            // After the first of two items, no activity has started yet.
            if (chosenItem == chosen.get(0)) assertNull(shadowOf(app).getNextStartedActivity());
        }
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals("image/png", send.getType());
        // Only one chooser is started for the two items.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void refreshReadsTheStorageStatusFirst() {
        DownloadBridge bridge = new DownloadBridge(RuntimeEnvironment.getApplication());
        RefreshTask task = new RefreshTask();
        task.owner = bridge;
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        // Removed storage is reported as status 0, and mounted storage as 1 on the second run.
        task.run();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        task.run();
        assertEquals(Arrays.asList(0, 1), bridge.refreshedStatuses);
    }

    @Test
    public void storagePermissionAnswerReachesTheDialogCallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        ArrayList<Object> answers = new ArrayList<>();
        StoragePermissionConsumer consumer = new StoragePermissionConsumer();
        consumer.window = new WindowAndroid(activity);
        consumer.windowAndroid = consumer.window;
        consumer.callback = (model, granted) -> answers.add(Arrays.asList(model, granted));
        PropertyModel dialog = new PropertyModel();
        // Called before and after the grant, the callback gets false and then true with the same
        // dialog model.
        consumer.accept(dialog);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        consumer.accept(dialog);
        assertEquals(Arrays.asList(Arrays.asList(dialog, false), Arrays.asList(dialog, true)), answers);
    }
}
