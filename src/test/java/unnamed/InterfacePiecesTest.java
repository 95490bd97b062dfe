/*
 * Robolectric JUnit tests that feed small interface helpers inputs built by hand and check what
 * they compute: sort orders, sizes, hit tests, animation fractions, counts, toast offsets, parcel
 * reads, iteration, insets, eligibility, dismissal, snackbars and accessibility scrolling. Each
 * test builds its objects by writing fields directly, calls one entry point and asserts on the
 * fields or return values that come back. The private helpers build the packed coordinates,
 * accessibility nodes and linked tab nodes that several tests share. The feature flag and the
 * ApplicationStatus listener list are static, so the eligibility test resets both in a finally
 * block.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.widget.NestedScrollView;
import androidx.pdf.UpdateDraftEditOperation;
import androidx.pdf.annotation.models.PdfAnnotation;
import androidx.pdf.models.Dimensions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.chromium.base.ApplicationStatus;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.search_engines.TemplateUrl;
import org.chromium.components.search_engines.TemplateUrlService;
import org.chromium.content_public.browser.NavigationHandle;
import org.chromium.content_public.browser.RenderFrameHost;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.ui.modelutil.PropertyModel;
import org.chromium.url.GURL;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The interface pieces M to Z that compute something, on input given here. */
@RunWith(RobolectricTestRunner.class)
public class InterfacePiecesTest {
    /**
     * Puts the raw bits of x in the high 32 bits and those of y in the low 32. The 0xFFFFFFFFL
     * mask stops a y whose bit pattern is negative from sign-extending over x's half. The hit-test
     * cases pass these values as positions.
     */
    private static long packFloats(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /**
     * Returns a fresh node whose bounds in parent are the given edges, so each comparator case
     * differs only by position.
     */
    private static AccessibilityNodeInfoCompat node(int left, int top, int right, int bottom) {
        AccessibilityNodeInfoCompat node = AccessibilityNodeInfoCompat.obtain();
        node.setBoundsInParent(new Rect(left, top, right, bottom));
        return node;
    }

    /**
     * Links the new node to its parent and gives it a session state that points back at the node,
     * so counts and commits can travel between the two in either direction.
     */
    private static TabNode treeNode(TabNode parent) {
        TabNode node = new TabNode();
        node.parentNode = parent;
        node.sessionState = new TabNodeSessionState();
        node.sessionState.tab = node;
        return node;
    }

    @Test
    public void nodesSortTopFirstThenByStartEdgeMirroredWhenReversed() {
        // left and right share top 10, and top has top 0, so top sorts first even though its left
        // edge (70) is the largest.
        AccessibilityNodeInfoCompat left = node(0, 10, 50, 20);
        AccessibilityNodeInfoCompat right = node(60, 10, 100, 20);
        AccessibilityNodeInfoCompat top = node(70, 0, 100, 5);
        // The comparator's two Rect fields are set before the first sort, since the test never
        // supplies them any other way.
        NodeRectComparator comparator = new NodeRectComparator();
        comparator.firstBounds = new Rect();
        comparator.secondBounds = new Rect();
        List<Object> nodes = new ArrayList<>(Arrays.asList(right, left, top));
        nodes.sort(comparator);
        assertEquals(Arrays.asList(top, left, right), nodes);
        // With reversed set, the two nodes at top 10 swap places, right before left, while the
        // top-first rule still holds.
        comparator.reversed = true;
        nodes.sort(comparator);
        assertEquals(Arrays.asList(top, right, left), nodes);
    }

    @Test
    public void pageInfoTakesTheRenderersSizeOrFallsBackTo400() {
        PdfRendererAdapter renderer = new PdfRendererAdapter();
        // Page 0 has a full size. Page 1 has height 0, and the next assertions show that both
        // sides then fall back to 400, not just the zero one.
        renderer.pageSizes.put(0, new Dimensions(612, 792));
        renderer.pageSizes.put(1, new Dimensions(612, 0));
        PageInfoLoader loader = new PageInfoLoader();
        // pageIndex is left at its default here, so page 0 is loaded first.
        PageInfo page = (PageInfo) loader.apply(renderer);
        assertEquals(612, page.width);
        assertEquals(792, page.height);
        assertTrue(page.formWidgets.isEmpty());
        loader.pageIndex = 1;
        page = (PageInfo) loader.apply(renderer);
        assertEquals(1, page.pageIndex);
        assertEquals(400, page.width);
        assertEquals(400, page.height);
    }

    @Test
    public void pointInBoundsCountsEdgesAndNeedsAttachedNodes() {
        SelectionContext selection = new SelectionContext();
        selection.node = new ComponentAccessor.Node();
        selection.node.attached = true;
        selection.layoutNode = new ComponentAccessor.LayoutNode();
        TextLayoutInfo coordinator = new TextLayoutInfo();
        coordinator.tail.attached = true;
        // The origin is (10, 20). size packs width 100 in the high half and height 50 in the low
        // half as plain ints, unlike the float-packed points, so the box spans x 10..110 and y
        // 20..70.
        coordinator.positionInRoot = packFloats(10, 20);
        selection.layoutNode.nodeChain.coordinator = coordinator;
        selection.size = (100L << 32) | 50;
        // (110, 70) and (10, 20) are the far and near corners, and both count as inside, so all
        // four edges are inclusive.
        assertTrue(PointInBoundsChecker.isPointInBounds(selection, packFloats(110, 70)));
        assertTrue(PointInBoundsChecker.isPointInBounds(selection, packFloats(10, 20)));
        // 110.5 lies just past the right edge and y 19 just above the top, so each of these points
        // falls outside.
        assertFalse(PointInBoundsChecker.isPointInBounds(selection, packFloats(110.5f, 70)));
        assertFalse(PointInBoundsChecker.isPointInBounds(selection, packFloats(50, 19)));
        // With the coordinator's tail detached, even the centre point (50, 50) is rejected.
        coordinator.tail.attached = false;
        assertFalse(PointInBoundsChecker.isPointInBounds(selection, packFloats(50, 50)));
    }

    @Test
    public void progressFrameSetsTheCycleFractionAndStopsAtACycleEndUnlessRepeating() {
        ArcLoadingDrawable drawable = new ArcLoadingDrawable();
        List<Runnable> scheduled = new ArrayList<>();
        // The callback records each runnable the drawable schedules and drops any it unschedules,
        // so the test can see whether frameTask queued itself again.
        drawable.setCallback(new Drawable.Callback() {
            @Override
            public void invalidateDrawable(Drawable who) {}

            @Override
            public void scheduleDrawable(Drawable who, Runnable what, long when) {
                scheduled.add(what);
            }

            @Override
            public void unscheduleDrawable(Drawable who, Runnable what) {
                scheduled.remove(what);
            }
        });
        float[] told = new float[1];
        drawable.state.listener = (who, fraction) -> told[0] = fraction;
        drawable.repeatPolicy = () -> false;
        long now = SystemClock.uptimeMillis();
        drawable.running = true;
        // Start time 3750 ms ago and a last frame 100 ms ago. The run below reports fraction 0.5,
        // stamps lastFrameTime with now, and schedules frameTask exactly once.
        drawable.state.startTime = now - 3750;
        drawable.lastFrameTime = now - 100;
        drawable.frameTask.run();
        assertEquals(0.5f, told[0], 1e-6f);
        assertEquals(now, drawable.lastFrameTime);
        assertEquals(Arrays.asList(drawable.frameTask), scheduled);

        scheduled.clear();
        // Moving the last frame back to 1300 ms before now, with repeatPolicy answering false,
        // makes the run clear running and schedule nothing.
        drawable.lastFrameTime = now - 1300;
        drawable.frameTask.run();
        assertFalse(drawable.running);
        assertTrue(scheduled.isEmpty());
    }

    @Test
    public void readyOnlyWithAReadyPage() {
        ReadyStateSupplier supplier = new ReadyStateSupplier();
        supplier.owner = new SurfaceCoordinator();
        // No content coordinator yet, so not ready. A page state that exists but is not ready also
        // gives false.
        assertFalse(supplier.getAsBoolean());
        supplier.owner.content = new ContentCoordinator();
        supplier.owner.content.pageState = new PageState();
        assertFalse(supplier.getAsBoolean());
        supplier.owner.content.pageState.ready = true;
        assertTrue(supplier.getAsBoolean());
    }

    @Test
    public void nodeCountsReachTheParentOnlyBetweenZeroAndNonZero() {
        TabNode parent = treeNode(null);
        TabNode child = treeNode(parent);
        TabNodeSessionState state = child.sessionState;
        // Setting focused and then active leaves the child's count at 1, and the parent's count
        // becomes 1.
        state.setFocused(true);
        state.setActive(true);
        assertEquals(1, state.count);
        assertEquals(1, parent.sessionState.count);
        // The child is still active after focus clears, and the parent's count stays at 1.
        state.setFocused(false);
        assertEquals(1, parent.sessionState.count);
        // Clearing active takes the child to 0, and only then does the parent's count return to 0.
        state.setActive(false);
        assertEquals(0, state.count);
        assertEquals(0, parent.sessionState.count);
    }

    @Test
    public void commitMovesThePartnerToState5AndDispatchesIt() {
        TabNode root = treeNode(null);
        // The recording dispatcher sits on the root's host. Both the partner and the committing
        // state hang off that root.
        root.host = new TabHosts();
        List<Object> dispatched = new ArrayList<>();
        root.host.commitQueue.dispatcher = (node, token, transition) -> dispatched.add(node);
        TabNode partnerNode = treeNode(root);
        partnerNode.sessionState.tabState = new TabMainState();
        partnerNode.sessionState.pending = true;
        TabNodeSessionState state = treeNode(root).sessionState;
        state.partner = new PartnerState();
        state.partner.session = partnerNode.sessionState;
        // commitPending(42) leads to exactly one dispatch, of the partner node. The partner moves
        // to state 5, is committed and attached and no longer pending, and its tab state is marked
        // for refresh but not for secondary layout. 42 is kept as the commit time.
        state.commitPending(42);
        TabNodeSessionState partner = partnerNode.sessionState;
        assertEquals(Arrays.asList(partnerNode), dispatched);
        assertEquals(5, partner.state);
        assertEquals(42, state.partner.commitTimeMs);
        assertTrue(partner.committed && partner.attached && !partner.pending);
        assertTrue(partner.tabState.needsRefresh);
        assertFalse(partner.tabState.needsSecondaryLayout);
    }

    @Test
    public void layoutWidthIsCachedAndGetsSlackForLetterSpacing() {
        TextLayoutCache plain = new TextLayoutCache();
        plain.text = "abc";
        plain.textPaint = new LayoutTextPaint(0);
        // NaN is put in cachedWidth before the first call, and the call below returns a real
        // positive width.
        plain.cachedWidth = Float.NaN;
        float width = plain.getLayoutWidth();
        assertTrue(width > 0);

        SpannableString spanned = new SpannableString("abc");
        ForegroundColorSpan color = new ForegroundColorSpan(0xFF00FF00);
        spanned.setSpan(color, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Only the letter-spacing span's presence matters here: with 0 em it still adds 0.5 to the
        // plain width.
        spanned.setSpan(new LetterSpacingEmSpan(0f), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextLayoutCache spaced = new TextLayoutCache();
        spaced.text = spanned;
        spaced.textPaint = new LayoutTextPaint(0);
        spaced.cachedWidth = Float.NaN;
        assertEquals(width + 0.5f, spaced.getLayoutWidth(), 1e-6f);
        // The display text drops the colour span but keeps the letter-spacing span, while the
        // source string still carries its colour span.
        Spanned shown = (Spanned) spaced.getDisplayText();
        assertEquals(0, shown.getSpans(0, 3, ForegroundColorSpan.class).length);
        assertEquals(1, shown.getSpans(0, 3, LetterSpacingEmSpan.class).length);
        assertEquals(1, spanned.getSpans(0, 3, ForegroundColorSpan.class).length);

        // A cached value of 0 is returned as is and not measured again, so only NaN leads to a new
        // measurement.
        spaced.cachedWidth = 0f;
        assertEquals(0f, spaced.getLayoutWidth(), 0f);
    }

    @Test
    public void longPressShowsTheDescriptionAboveTheViewsCentre() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        View button = new View(activity);
        button.setContentDescription("Share");
        // A 100 x 40 button pinned to the top end of a 1000 x 800 root.
        root.addView(button, new FrameLayout.LayoutParams(100, 40, Gravity.TOP | Gravity.END));
        activity.setContentView(root);
        root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1000, 800);
        int[] location = new int[2];
        button.getLocationOnScreen(location);

        // onLongClick returns true. The toast shows the content description with BOTTOM | END
        // gravity.
        assertTrue(new TooltipLongClickListener().onLongClick(button));
        Toast toast = ShadowToast.getLatestToast();
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
        assertEquals("Share", ShadowToast.getTextOfLatestToast());
        assertEquals(Gravity.BOTTOM | Gravity.END, toast.getGravity());
        // The x offset is measured from the screen's right edge to the button's horizontal centre,
        // 50 being half its 100 px width. The y offset is measured from the screen's bottom to the
        // button's top, which places the toast above the view.
        assertEquals(screenWidth - location[0] - 50, toast.getXOffset());
        assertEquals(screenHeight - location[1], toast.getYOffset());
    }

    @Test
    public void draftEditReadsItsIdThenItsAnnotation() {
        Parcel parcel = Parcel.obtain();
        // The id is written first, as null, and then the annotation, the order in which the
        // creator reads them.
        parcel.writeString(null);
        new PdfAnnotation(2, new RectF(1, 2, 3, 4)).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        UpdateDraftEditOperation edit =
                (UpdateDraftEditOperation) new UpdateDraftEditOperationCreator().createFromParcel(parcel);
        parcel.recycle();
        // The null id comes back as an empty string. The annotation keeps page 2 and its bounds.
        assertEquals("", edit.id);
        assertEquals(2, edit.annotation.pageNum);
        assertEquals(new RectF(1, 2, 3, 4), edit.annotation.bounds);
    }

    @Test
    public void childIteratorRemovesTheLastChildGivenAndEndsWithAnError() {
        FrameLayout group = new FrameLayout(RuntimeEnvironment.getApplication());
        View first = new View(group.getContext());
        View second = new View(group.getContext());
        View third = new View(group.getContext());
        group.addView(first);
        group.addView(second);
        group.addView(third);
        ViewGroupIterator iterator = new ViewGroupIterator();
        iterator.group = group;
        // After two next calls, remove takes out the child returned last, which is second.
        assertSame(first, iterator.next());
        assertSame(second, iterator.next());
        iterator.remove();
        // third then comes next, hasNext is false, and the group holds two children with third at
        // index 1.
        assertSame(third, iterator.next());
        assertFalse(iterator.hasNext());
        assertEquals(2, group.getChildCount());
        assertSame(third, group.getChildAt(1));
        // Going past the end throws IndexOutOfBoundsException.
        assertThrows(IndexOutOfBoundsException.class, iterator::next);
    }

    @Test
    public void navigationBarBottomIsReportedOnChangeAndConsumed() {
        WindowInsetsHandler handler = new WindowInsetsHandler();
        handler.host = new WindowHost();
        // The offset 7 appears twice in the combined observer's report, and the navigation-bar
        // bottom of 48 is reported to both kinds of observer.
        handler.host.keyboardOffset = 7;
        List<String> told = new ArrayList<>();
        handler.host.insetObservers.add((InsetObserver) (bottom, offset, other) -> told.add(bottom + "/" + offset + "/" + other));
        handler.host.bottomInsetObservers.add((BottomInsetObserver) bottom -> told.add("bottom " + bottom));
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.navigationBars(), Insets.of(1, 2, 3, 48)).build();
        View view = new View(RuntimeEnvironment.getApplication());

        // The insets passed on keep left, top and right (1, 2, 3) but have the navigation-bar
        // bottom set to 0.
        WindowInsetsCompat passed = handler.onApplyWindowInsets(view, insets);
        assertEquals(Arrays.asList("48/7/7", "bottom 48"), told);
        assertEquals(Insets.of(1, 2, 3, 0), passed.getInsets(WindowInsetsCompat.Type.navigationBars()));
        // Applying the same insets a second time reports nothing, so observers hear only about a
        // changed bottom.
        handler.onApplyWindowInsets(view, insets);
        assertEquals(2, told.size());
    }

    @Test
    public void windowEligibilityIsCachedOnceAndObserversAreTold() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WindowStateHelper helper = new WindowStateHelper();
        helper.windowState = new WindowEligibilityState();
        helper.windowState.windowAndroid = new WindowAndroid(activity);
        helper.windowState.windowAndroid.s.attached = true;
        // Without a session the helper is not eligible, even with the window attached.
        assertFalse(helper.isEligible());
        helper.session = new SessionHandle();
        FeatureFlags.WINDOW_STATE_FEATURE.enabled = true;
        try {
            assertTrue(helper.isEligible());
            // Detaching the window after a true result still gives true, so the first answer is
            // kept.
            helper.windowState.windowAndroid.s.attached = false;
            assertTrue(helper.isEligible());
            // The first check registered the state's listener with ApplicationStatus. The
            // lifecycle call with state 3 then makes the helper ineligible.
            assertTrue(ApplicationStatus.activityStateListeners.contains(helper.windowState.activityStateListener));
            helper.windowState.activityStateListener.onActivityLifecycleChanged(activity, 3);
            assertFalse(helper.isEligible());
            // Turning the flag off also gives false.
            FeatureFlags.WINDOW_STATE_FEATURE.enabled = false;
            assertFalse(helper.isEligible());
        } finally {
            FeatureFlags.WINDOW_STATE_FEATURE.enabled = false;
            ApplicationStatus.activityStateListeners.clear();
        }
        int[] told = new int[1];
        helper.listeners = new ObserverGroup();
        helper.listeners.add((WindowStateObserver) () -> told[0]++);
        // notifyObservers calls the single observer once.
        helper.notifyObservers();
        assertEquals(1, told[0]);
    }

    @Test
    public void searchPageNavigationCallsTheFrameAndStopsObserving() {
        Profile profile = new Profile(false);
        TemplateUrlService service = ProfileManager2.forProfile(profile);
        // The default search engine is set to the search.example host.
        service.add(new TemplateUrl("Search", "search.example"));
        service.setSearchEngine("search.example");
        WindowStateHelper helper = new WindowStateHelper();
        helper.profileSource = new jha();
        helper.profileSource.set(profile);
        WebContents contents = new WebContents();
        contents.mainFrame = new RenderFrameHost();
        NavigationHandle navigation = new NavigationHandle();
        navigation.i = true;
        // A URL on another host: the main frame gets no call, and the observer stops observing and
        // clears its contents.
        navigation.f = new GURL("https://other.example/");
        PrimaryNavigationObserver observer = new PrimaryNavigationObserver(helper, contents);
        observer.didFinishNavigationInPrimaryMainFrame(navigation);
        assertEquals(0, contents.mainFrame.calls);
        assertNull(observer.observedContents);

        // A URL on the search engine's host, given to a fresh observer, leads to one call on the
        // main frame.
        navigation.f = new GURL("https://search.example/search?q=a");
        observer = new PrimaryNavigationObserver(helper, contents);
        observer.didFinishNavigationInPrimaryMainFrame(navigation);
        assertEquals(1, contents.mainFrame.calls);
    }

    @Test
    public void dismisserActsOnlyWhileShowingAndDismissesOnce() {
        DialogPresenter presenter = new DialogPresenter();
        PropertyModel model = new PropertyModel();
        ModalDismisser dismisser = new ModalDismisser();
        dismisser.mPresenter = presenter;
        dismisser.mHandler = new BackPressRegistry();
        dismisser.mBackPressStateChangedSupplierObserver = new BackPressStateObserver() {};
        dismisser.mHandler.add(dismisser.mBackPressStateChangedSupplierObserver);
        dismisser.mPendingModel = model;
        // While the presenter is not showing, dismiss leaves the pending model in place.
        dismisser.dismiss();
        assertSame(model, dismisser.mPendingModel);

        presenter.shownModel = model;
        presenter.showingState.set(true);
        // While showing, dismiss clears the pending model and the shown model and records cause
        // 350.
        dismisser.dismiss();
        assertNull(dismisser.mPendingModel);
        assertNull(presenter.shownModel);
        assertEquals(350, presenter.dismissCause);
        // remove returns false because dismiss has already taken the observer out of the handler.
        assertFalse(dismisser.mHandler.remove(dismisser.mBackPressStateChangedSupplierObserver));
    }

    @Test
    public void snackbarShowsTheNoticeForSevenSecondsOnSeveralLines() {
        SnackbarManager manager = new SnackbarManager(null);
        SnackbarRunnable runnable = new SnackbarRunnable();
        runnable.snackbarHost = new SnackbarHost() {
            @Override
            public SnackbarManager getManager() {
                return manager;
            }

            @Override
            public void onAction(Object actionData) {}

            @Override
            public void onDismiss(Object actionData) {}
        };
        // run shows a snackbar reading Notice, lasting 7000 ms and not limited to a single line.
        runnable.run();
        assertEquals("Notice", manager.current.text);
        assertEquals(7000, manager.current.durationMs);
        assertFalse(manager.current.singleLine);
    }

    @Test
    public void scrollViewPagesByItsHeightLessPaddingWithinTheRange() {
        NestedScrollView scrollView = new NestedScrollView(RuntimeEnvironment.getApplication());
        // Height 1000 less padding 20 + 30 gives a 950 px page. 2000 px of content gives a maximum
        // scroll of 2000 - 950 = 1050.
        scrollView.setPadding(0, 20, 0, 30);
        View content = new View(scrollView.getContext());
        content.setMinimumHeight(2000);
        scrollView.addView(content);
        scrollView.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        scrollView.layout(0, 0, 100, 1000);
        // Smooth scrolling is turned off before the actions, and getScrollY is read straight after
        // each one.
        scrollView.setSmoothScrollingEnabled(false);
        ScrollViewAccessibilityDelegate delegate = new ScrollViewAccessibilityDelegate();
        AccessibilityNodeInfoCompat info = AccessibilityNodeInfoCompat.wrap(android.view.accessibility.AccessibilityNodeInfo.obtain());
        delegate.initializeNodeInfo(scrollView, info);
        // At scroll 0 the node offers scroll forward but not backward.
        assertTrue(info.isScrollable());
        assertTrue(info.getActionList().contains(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_SCROLL_FORWARD));
        assertFalse(info.getActionList().contains(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_SCROLL_BACKWARD));

        // 4096 is ACTION_SCROLL_FORWARD. The first page moves to 950, the second is clamped to
        // 1050, and a third returns false at the end.
        assertTrue(delegate.performAction(scrollView, 4096, null));
        assertEquals(950, scrollView.getScrollY());
        assertTrue(delegate.performAction(scrollView, 4096, null));
        assertEquals(1050, scrollView.getScrollY());
        assertFalse(delegate.performAction(scrollView, 4096, null));
        // 8192 is ACTION_SCROLL_BACKWARD, which moves back one page: 1050 - 950 = 100.
        assertTrue(delegate.performAction(scrollView, 8192, null));
        assertEquals(100, scrollView.getScrollY());
    }
}
