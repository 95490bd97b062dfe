/*
 * Keeps the browser toolbar at the top or the bottom of the window. updatePosition reads the NTP,
 * tab switcher, fullscreen, keyboard and focus states and asks computePosition for a change code.
 * When the position differs, it writes positionState, updates controlsState through
 * updatePositionState, then rewrites ControlsManager's heights, offsets and observers and moves
 * the views' layout params. updateLayout and the top-anchored preference listener call it.
 * updateTranslation separately shifts a view vertically from a viewport, offsetState and the
 * window insets. topAnchoredCache is static, so every instance shares it.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import java.util.function.Supplier;

import org.chromium.base.DeviceInfo;
import org.chromium.base.TraceEvent;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.toolbar.settings.AddressBarPreference;
import org.chromium.chrome.browser.toolbar.top.ToolbarControlContainer;
import org.chromium.content_public.browser.BrowserContextHandle;
import org.chromium.ui.base.DeviceFormFactor;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.url.GURL;

/**
 * Controller of the toolbar's position depending on the selected mode.
 */
public final class ToolbarPositionController
        implements SharedPreferences.OnSharedPreferenceChangeListener {
    private static final String TAG = "cr_ToolbarPosition";
    /**
     * Filled lazily by isTopAnchored from AddressBarPreference.Y; null means not yet read, and the
     * preference listener sets it back to null.
     */
    public static Boolean topAnchoredCache;
    public LayoutDelegate layoutDelegate;
    public ControlsHelper controlsHelper;
    public TabState tabs;
    public jha translationState;
    public View contentView;
    public ToolbarHider toolbarHider;
    public jha keyboardHeightState;
    public jha offsetState;
    public jha heightState;
    public LocationProvider locationProvider;
    public ProfileSupplier profileSupplier;
    public Supplier tabSupplier;
    public GestureListener gestureListener;
    public Handler handler;
    /**
     * Written only by updatePositionState (0 to 3); updateTranslation does nothing while it is 1.
     */
    public byte controlsState;
    /**
     * Top controls height last passed to updateLayout; a move to the bottom compares it with the
     * toolbar height plus bottomMargin.
     */
    public int contentOffset;
    public LayerBounds currentViewport;
    public LayerBounds previousViewport;
    public ToolbarStateCallback layoutCallback;
    public ToolbarStateCallback insetsCallback;
    public ToolbarStateCallback keyboardCallback;
    public boolean layoutPending;
    public boolean keyboardVisible;
    public boolean hiddenOnScroll;
    /**
     * Cap used by computeTranslation; updateTranslation resets it to the current viewport extent
     * when the controls are fully hidden with no offset and no type-8 inset.
     */
    public int maxTranslation;
    public long lastUpdateTime;
    public ContentPolicy contentPolicy;
    public ToolbarStateCallback ntpCallback;
    public ToolbarStateCallback fullscreenCallback;
    public ToolbarStateCallback focusCallback;
    public LayoutCallback stateListener;
    public ToolbarStateCallback resizeCallback;
    public ToolbarStateCallback heightCallback;
    public LayoutCallback ntpLayoutHelper;
    public ToolbarStateCallback offsetCallback;
    public ToolbarStateCallback positionCallback;
    public ToolbarStateCallback translationCallback;
    public OverlayHelper overlayHelper;
    public OverlayManager overlayManager;
    public SharedPreferences preferences;
    public ForwardingLayoutListener positionListener;
    /**
     * Top padding last applied through setTopPadding; a reset leaves it at 0.
     */
    public int pendingPadding;
    public ToolbarStateCallback tabCallback;
    /**
     * While set, the NTP URL check in updatePosition is skipped; every position change clears it.
     */
    public boolean folded;
    public ControlsManager browserControls;
    public jha positionState;
    public jha ntpState;
    public jha extraState;
    public jha tabSwitcherState;
    public WindowAndroid windowAndroid;
    public jha fullscreenState;
    /**
     * Placed above the toolbar at the bottom position and below it at the top; also added to the
     * toolbar height in the NTP check.
     */
    public int bottomMargin;
    public jha resizingState;
    /**
     * Gates the Log.i traces in setTopPadding and updatePosition.
     */
    public boolean logEnabled;
    public jha keyboardState;
    /**
     * Only when this is set does a move to the bottom run the NTP URL check and padding reset.
     */
    public boolean onNtp;
    public jha focusState;
    /**
     * -1 means nothing is saved; otherwise it holds the heightSetting value that
     * updatePositionState set aside in the keep-controls case, written back when that case ends.
     */
    public int savedTopPadding;
    public ToolbarControlContainer toolbarContainer;
    public ToolbarSizer toolbarSizer;
    // The tab grid's reveal animation, and the state of its run that ToolbarStateCallback observes.
    public ToolbarAnimationRunnable animationRunnable;
    public boolean animatingIn;
    public boolean revealPending;
    public boolean revealStarted;
    public long animationEndTime;
    public Integer observedValue;
    public LayoutUpdater layoutUpdater;

    /**
     * The browser controls' layout changed (ForwardingLayoutListener): the top height is the content
     * offset, and the toolbar at the bottom sits on the bottom controls. force works the position out
     * again.
     */
    public final void updateLayout(int topH, int bottomH, boolean force) {
        // Kept so that a later move to the bottom can compare it with the toolbar height plus
        // bottomMargin.
        contentOffset = topH;
        // A type-10 ToolbarStateCallback bound to this controller receives the new bottom height.
        ToolbarStateCallback bottomMargin = new ToolbarStateCallback((byte) 10);
        bottomMargin.target = this;
        bottomMargin.onResult(bottomH);
        // Passing immediate false means computePosition can only return 0, 1 or 2, never the
        // forced codes 3 or 4.
        if (force) {
            updatePosition(false);
        }
    }

    /**
     * Computes the change of the controls position.
     *
     * @return 0 for no change, 1 to move to the top, 2 to move to the bottom, 3 to force the top
     *     position and 4 to force the bottom position.
     */
    public static int computePosition(
        boolean immediate,
        boolean showingNtp,
        boolean showingTabSwitcher,
        boolean fullscreen,
        boolean keyboardVisible,
        boolean isFocusedSearchBar,
        boolean isShrinkingBrowserControlsHeight,
        boolean isTopAnchored,
        int prevControlsPos
    ) {
        // Bottom toolbar is not shown if any of the following is true for now:
        // * On the NTP page except for when fullscreen mode is on.
        // * On the tab switcher layout.
        // * The keyboard is visible.
        // * The omnibox is focused and the related feature is enabled.
        // * Top anchored toolbar is enabled.
        boolean isShowNewControls = ((!showingNtp || (fullscreen && !isTopAnchored))
                && !showingTabSwitcher && !keyboardVisible
                && !(isFocusedSearchBar && FeatureFlags.FOCUSED_OMNIBOX_AT_TOP.isEnabled())
                && (!isTopAnchored));

        // 1 means the bottom toolbar may show and 0 means the top; prevControlsPos uses the same
        // encoding as positionState.
        int controlsPos = isShowNewControls ? 1 : 0;
        // An unchanged position always returns 0, whatever the other flags are.
        if (controlsPos != prevControlsPos) {
            // Only an immediate change can be forced: with no height shrink, no fullscreen, no NTP
            // and AddressBarPreference.X() equal to 0 or 2, the result is 4 for bottom or 3 for
            // top.
            if (immediate) {
                int adrmod = AddressBarPreference.X();
                if (!isShrinkingBrowserControlsHeight && !fullscreen && !showingNtp
                        && (adrmod == 0 || adrmod == 2)) {
                    return isShowNewControls ? 4 : 3;
                }
            }
            // 1 << 0 = 1 asks for the top and 1 << 1 = 2 for the bottom. Example: not on NTP, no
            // switcher, keyboard hidden, not focused, not top anchored and prev 0 give controlsPos
            // 1, so the result is 2.
            return 1 << controlsPos;
        }
        return 0;
    }

    /**
     * AddressBarPreference.Y is read at most once until the cache is cleared; unboxing the cached
     * Boolean gives the result.
     */
    public static boolean isTopAnchored() {
        Boolean cache = topAnchoredCache;
        if (cache == null) {
            cache = AddressBarPreference.Y();
            topAnchoredCache = cache;
        }
        return cache;
    }

    /**
     * True only when suppressed is false and both DeviceInfo.c() and
     * DeviceFormFactor.b(activityContext) return false.
     */
    public static boolean canShowBottomOmnibox(ActivityContext activityContext, boolean suppressed) {
        return !suppressed && !DeviceInfo.c() && !DeviceFormFactor.b(activityContext);
    }

    /**
     * Asks computePosition whether a tab would move away from the bottom (prev 1): any NTP tab or
     * a top-anchored toolbar gives controlsPos 0, which differs from 1, so 1 << 0 = 1 and the
     * method returns true; otherwise the result is 0.
     */
    public static boolean isTabEligible(Tab tab) {
        // The tab counts as an NTP only when its URL is non-null, NtpUrls.isNtpUrl accepts it and
        // tab.e() is false.
        int result =
            computePosition(false,
                (tab.getUrl() != null) && NtpUrls.isNtpUrl(tab.getUrl())
                && !tab.e(),
                false, false, false, false, false, isTopAnchored(), 1
                );

        return result == 1;
    }

    /**
     * @return The bottom of the root window insets of type 8, or 0 when there are no insets.
     */
    public final int getTopInset() {
        // Stays 0 whenever getRootWindowInsets returns null; otherwise it takes the bottom of the
        // type-8 insets resolved against the root view.
        int bottomInset = 0;
        if (toolbarContainer.getRootWindowInsets() != null) {
            WindowInsets inset = toolbarContainer.getRootWindowInsets();
            bottomInset = WindowInsetsCompat.toWindowInsetsCompat(inset, toolbarContainer.getRootView()).getInsets(8).bottom;
        }

        return bottomInset;
    }

    /**
     * @param topAnchoredToolbarHeight The value subtracted from the inset.
     * @return The bottom of the root window insets of type 519 minus the given value.
     */
    public final int getBottomOffset(int topAnchoredToolbarHeight) {
        // Example: a type-519 inset bottom of 120 with an argument of -40 gives 160; with no root
        // insets the result is 40.
        int offset = 0;
        if (toolbarContainer.getRootWindowInsets() != null) {
            WindowInsets inset = toolbarContainer.getRootWindowInsets();
            offset = WindowInsetsCompat.toWindowInsetsCompat(inset, toolbarContainer.getRootView()).getInsets(519).
                    bottom - topAnchoredToolbarHeight;
        } else {
            offset = -topAnchoredToolbarHeight;
        }
        return offset;
    }

    /**
     * Computes the translation needed for the top anchored toolbar with the offset provided.
     * @param layoutViewport The viewport to translate.
     * @param offset The offset for the translation.
     * @return The translation result.
     */
    public final int computeTranslation(LayerBounds layoutViewport, int offset) {
        // Starts from the smaller of currentViewport's extent and maxTranslation; the extent
        // always comes from currentViewport, not from layoutViewport.
        int extent = currentViewport.extent;
        int translation = Math.min(extent, maxTranslation);
        // With a positive offset, the translation is also capped so the container's bottom, in
        // window coordinates through its parent, stays offset pixels above the root bottom.
        // Example: root 2000, offset 100, parent y 1500 and container bottom 200 give a cap of
        // 200.
        if (offset > 0 && toolbarContainer.getParent() instanceof View) {
            int[] location = new int[2];
            ((View) toolbarContainer.getParent()).getLocationInWindow(location);
            int locationAndContainerBottom = location[1] + toolbarContainer.getBottom();
            int currMaxTranslation =
                    toolbarContainer.getRootView().getHeight() - offset - locationAndContainerBottom;
            translation = Math.min(translation, currMaxTranslation);
        }
        // Example: position 300, extent 150 and translation 100 give 250.
        return layoutViewport.position() - extent + translation;
    }

    /**
     * Set the top padding of the toolbar.
     *
     * @param padding The padding to apply to the toolbar.
     * @param positionState The position result; 4 applies the padding even without a tab.
     * @param calledFromNtpRunnable Whether to apply the padding; otherwise it is reset to 0.
     * @return Whether the padding has been changed.
     */
    public final boolean setTopPadding(
            int padding, int positionState, boolean calledFromNtpRunnable) {
        boolean padChanged = false;
        // Nothing is applied without a current tab unless positionState is 4.
        if (tabSupplier.get() != null || positionState == 4) {
            // Applies when calledFromNtpRunnable is true and the padding differs, or when it is
            // false and the pending padding is nonzero. So pending 24 with a call of (24, true) is
            // skipped, and pending 0 with a call of false is skipped.
            if ((pendingPadding != padding || !calledFromNtpRunnable)
                    && (pendingPadding != 0 || calledFromNtpRunnable)) {
                pendingPadding = !calledFromNtpRunnable ? 0 : padding;
                toolbarSizer.applyTopPadding(pendingPadding);

                if (logEnabled) {
                    Log.i(TAG,
                            "The top padding to add on the toolbar is " + pendingPadding + ".");
                }
                padChanged = true;
            }
        }
        return padChanged;
    }

    public final void updatePosition(boolean immediate) {
        Supplier profileSupplier = this.profileSupplier;
        boolean isLogEnabled = logEnabled;
        int bottomMargin = this.bottomMargin;
        View contentView = this.contentView;

        ControlsHelper controlsHelper = this.controlsHelper;
        jha positionState = this.positionState;
        ControlsManager browserControls = this.browserControls;
        ToolbarControlContainer toolbarContainer = this.toolbarContainer;

        // Each jha value is cast and unboxed, so these states must hold non-null values of these
        // types or this throws.
        boolean isNtp = (Boolean) ntpState.value;
        boolean isTabSwitcher = (Boolean) tabSwitcherState.value;
        boolean isFullscreen = (Boolean) fullscreenState.value;
        boolean isKeyboardVisible = (Boolean) keyboardState.value;
        boolean isBottomOmnibox = (Boolean) focusState.value;

        // While resizingState holds, the container is hidden before the position is worked out.
        if ((Boolean) resizingState.value) {
            toolbarHider.hide(toolbarContainer);
        }

        // A show ratio of exactly 1 is passed as the shrink flag, which blocks the forced codes 3
        // and 4.
        float controlsShowRatio = browserControls.getControlsRatio();

        int result = ToolbarPositionController.computePosition(immediate, isNtp,
                isTabSwitcher, isFullscreen,
                isKeyboardVisible, isBottomOmnibox,
                controlsShowRatio == 1f, isTopAnchored(),
                (Integer) positionState.value);

        // Position 0 is the top, position 1 the bottom.
        int newPosition;
        // Codes 1 and 3 map to the top and codes 2 and 4 to the bottom; code 0 keeps the current
        // value, so the block below is skipped.
        switch (result) {
            case 1:
            case 3:
                newPosition = 0;
                break;
            case 2:
            case 4:
                newPosition = 1;
                break;
            default:
                newPosition = (Integer) positionState.value;
                break;
        }
        boolean forceTop = result == 3;
        boolean forceBottom = result == 4;

        // Everything below runs only on a real change.
        if (newPosition != (Integer) positionState.value) {
            // Read before the state changes; it drives both the height shift and the forced
            // offsets.
            int controlHeight = toolbarContainer.l();

            if (!forceTop && !forceBottom) {
                positionState.set(newPosition);
            } else {
                // For forced codes, ignorePositionChange is true only during the set and is
                // lowered right after.
                controlsHelper.ignorePositionChange = true;
                positionState.set(newPosition);
                controlsHelper.ignorePositionChange = false;
            }

            if (isLogEnabled) {
                Log.i(TAG, "Set a new control position: " + newPosition + ".");
            }

            int newTopHeight;
            // Top: the top controls grow by the toolbar height, and both translations return to 0.
            if (newPosition == 0) {
                newTopHeight = browserControls.topControlsHeight + controlHeight;
                // Runs after positionState is set, because updatePositionState reads the new
                // value.
                updatePositionState(forceTop);
                toolbarContainer.setTranslationY(0.0F);
                contentView.setTranslationY(0.0F);
            } else {
                // A labeled block: an empty URL string on the current tab breaks out, skipping the
                // padding reset and the c(true) call, but the move to the bottom below still runs.
                urlCheck: {
                    if (onNtp && !folded) {
                        if (isLogEnabled) {
                            Log.i(TAG, "Current " + (isNtp ? "is" : "isn't") + " showing a NTP");
                        }

                        // Reached only with onNtp set, not folded and no NTP showing; a missing
                        // tab skips the URL test and still resets the padding.
                        if (!isNtp) {
                            Tab tab = (Tab) tabSupplier.get();
                            if (tab != null) {
                                GURL url = tab.getUrl();
                                boolean emptyUrl = url.a.isEmpty();
                                if (isLogEnabled) {
                                    Log.i(TAG,
                                        "URL of the current tab: [isEmpty: " + emptyUrl +
                                        "] [isValid: " + url.b + "]");
                                }
                                if (emptyUrl) break urlCheck;
                            }

                            // Resets the padding to 0 if it was nonzero; c(true) follows if that
                            // changed anything or if contentOffset exceeds the toolbar height plus
                            // bottomMargin.
                            boolean changed = setTopPadding(0, 1, false);
                            int thirdControlHeight = toolbarContainer.l() + bottomMargin;
                            if (changed || contentOffset > thirdControlHeight)
                                toolbarContainer.c(true);
                        }
                    }
                }

                // Bottom: the top controls shrink by the toolbar height; for example, top 168 with
                // a toolbar of 112 leaves 56.
                newTopHeight = browserControls.topControlsHeight - controlHeight;
                updatePositionState(forceBottom);

                // The cast assumes contentView sits in a CoordinatorLayout; the view is pinned to
                // the bottom with no anchor.
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) contentView.getLayoutParams();
                // Also drops the anchor view and its direct child.
                params.setAnchorId(-1);
                params.anchorGravity = Gravity.NO_GRAVITY;
                params.gravity = Gravity.BOTTOM;
                contentView.setLayoutParams(params);
            }

            // prepareUpdate and finishUpdate(false) bracket every ControlsManager change below.
            controlsHelper.prepareUpdate();

            // Forced moves mark the manager as changing position and hide the toolbar during the
            // switch; the flag is cleared after the block.
            if (forceTop || forceBottom) {
                browserControls.positionChanging = true;
                toolbarContainer.setVisibility(View.INVISIBLE);
            }

            int bottomHeight = browserControls.bottomControlsHeight;
            int topOffset;
            // A forced top starts fully off screen (-controlHeight); a forced bottom uses
            // controlHeight as its bottom offset instead of the manager's current one.
            if (forceTop) {
                topOffset = -controlHeight;
            } else {
                topOffset = browserControls.getTopControlOffset();
            }

            int topMinHeight = controlsHelper.topMinHeight;
            int bottomMinHeight = controlsHelper.bottomMinHeight;
            int bottomOffset = controlHeight;
            if (!forceBottom)
                bottomOffset = browserControls.getBottomControlOffset();
            ObserverGroup controlsListeners = browserControls.observers;

            // Skipped when the manager already has this position, so only the layout params below
            // change.
            if (browserControls.controlsPosition != newPosition) {
                try (TraceEvent event = TraceEvent.M("BrowserControlsManager.setControlsPosition",
                    null)) {
                    int oldTopHeight = browserControls.topControlsHeight;
                    int oldBottomHeight = browserControls.bottomControlsHeight;
                    // Copies positionChanging into wasPositionChanging and, when it is true, saves
                    // the current top offset before the heights change.
                    if (browserControls.wasPositionChanging = browserControls.positionChanging)
                        browserControls.savedTopOffset = browserControls.getTopControlOffset();

                    // The height animation starts only when none is already running; it goes from
                    // the old heights to the new ones, and the bottom height is unchanged.
                    if (!browserControls.isAnimating()) {
                        browserControls.animateHeightChange(oldTopHeight, oldBottomHeight,
                            newTopHeight, bottomHeight);
                    }

                    browserControls.updateMinHeights(browserControls.topControlsMinHeight,
                        browserControls.bottomControlsMinHeight, topMinHeight, bottomMinHeight);
                    browserControls.controlsPosition = newPosition;
                    browserControls.topControlsHeight = newTopHeight;
                    browserControls.bottomControlsHeight = bottomHeight;
                    // Example: a forced top with a new height of 168 and a toolbar of 112 gives
                    // -112 + 168 = 56.
                    browserControls.topContentOffset = topOffset + newTopHeight;
                    browserControls.topControlsMinHeight = topMinHeight;
                    browserControls.bottomControlsMinHeight = bottomMinHeight;
                    browserControls.hasOffsets = topOffset != 0 || bottomOffset != 0;
                    // keepsOffsets decides whether the computed offsets are stored or both zeroed.
                    if (browserControls.keepsOffsets()) {
                        browserControls.topControlOffset = topOffset;
                        browserControls.bottomControlOffset = bottomOffset;
                    } else {
                        browserControls.topControlOffset = 0;
                        browserControls.bottomControlOffset = 0;
                    }

                    // Observers get the heights and min heights first, then the offsets are
                    // updated, and the position change comes last.
                    ObserverIterator it = new ObserverIterator(controlsListeners);
                    while (it.hasNext()) {
                        ControlsObserver observer = (ControlsObserver) it.next();
                        observer.onHeightsChanged(newTopHeight, bottomHeight);
                        observer.onMinHeightsChanged(topMinHeight, bottomMinHeight);
                    }

                    // Offsets are recomputed unless a forced change is keeping them.
                    if (!browserControls.positionChanging || !browserControls.keepsOffsets())
                        browserControls.updateOffsets();

                    ObserverIterator it2 = new ObserverIterator(controlsListeners);
                    while (it2.hasNext())
                        ((ControlsObserver) it2.next()).onPositionChanged(browserControls.controlsPosition);
                }
            }

            browserControls.positionChanging = false;
            controlsHelper.finishUpdate(false);

            CoordinatorLayout.LayoutParams tp = (CoordinatorLayout.LayoutParams) toolbarContainer.E.getLayoutParams();
            toolbarContainer.E.setLayoutParams(tp);
            // E anchors to the toolbar's bottom at the top position and to its top at the bottom
            // position; its own gravity follows the anchor only under MATCH_TOOLBAR_GRAVITY,
            // otherwise it stays TOP.
            tp.anchorGravity = newPosition == 0 ? Gravity.BOTTOM : Gravity.TOP;
            if (FeatureFlags.MATCH_TOOLBAR_GRAVITY.isEnabled()) {
                tp.gravity = tp.anchorGravity;
            } else {
                tp.gravity = Gravity.TOP;
            }

            CoordinatorLayout.LayoutParams tp2 = (CoordinatorLayout.LayoutParams) toolbarContainer.getLayoutParams();
            toolbarContainer.setLayoutParams(tp2);

            // The container sticks to the top or the bottom at the start edge; only the top
            // position keeps the layoutDelegate margin of type 2.
            tp2.gravity = (newPosition == 0 ? Gravity.TOP : Gravity.BOTTOM) | Gravity.START;
            int layoutTop = layoutDelegate.getMargin(2);
            tp2.topMargin = newPosition != 0 ? 0 : layoutTop;

            ViewGroup.MarginLayoutParams tp3 = toolbarContainer.u();

            // bottomMargin sits above the toolbar at the bottom position and below it at the top.
            tp3.topMargin = newPosition == 1 ? bottomMargin : 0;
            tp3.bottomMargin = newPosition == 1 ? 0 : bottomMargin;

            // Each move to the bottom with a profile present sets this profile pref to true.
            if (newPosition == 1 && profileSupplier.get() != null) {
                ProfilePrefs.get((BrowserContextHandle) profileSupplier.get()).
                        setBoolean("omnibox.bottom_omnibox_ever_used", true);
            }

            folded = false;
        }
    }

    /**
     * Derives controlsState from the already updated positionState and the forced flag, and
     * returns whether it changed.
     */
    public final boolean updatePositionState(boolean forced) {
        ControlsManager browserControls = this.browserControls;
        TabState tabs = this.tabs;
        boolean bottomPosition = (Integer) positionState.value == 1;
        boolean changed = false;
        byte newState = 1;
        TabItem current = tabs.getCurrentItem();
        int type = tabs.getMode();
        boolean keepControls = FeatureFlags.KEEP_CONTROLS_FOR_TAB.isEnabled();
        byte state = 3;

        // With KEEP_CONTROLS_FOR_TAB on, at the bottom, and a ready current item in mode 2 or 3,
        // the state becomes 1. On a change, the heightSetting value is stashed once in
        // savedTopPadding and replaced by -1.
        if (keepControls && bottomPosition
                && (current != null) && current.isReady()
                && (type == 2 || type == 3)) {
            if (controlsState != 1) {
                changed = true;
            }
            if (changed && savedTopPadding == -1) {
                IntSetting setting = browserControls.heightSetting;
                int topPadding = setting.getValue();
                setting.setValue(-1);
                savedTopPadding = topPadding;
            }
        } else {
            // Unforced moves give 0 at the bottom and 1 at the top. A forced bottom turns 1 or 3
            // into 2; a forced top keeps any state other than 0 or 2 and turns those into 3.
            // Example: a forced top from state 2 gives 3.
            byte prevState;
            if (bottomPosition) {
                if (!forced) {
                    state = 0;
                } else {
                    prevState = controlsState;
                    if (prevState == 1 || prevState == 3) {
                        state = 2;
                    } else {
                        state = prevState;
                    }
                }
            } else if (!forced) {
                state = 1;
            } else {
                prevState = controlsState;
                if (prevState != 0 && prevState != 2) {
                    state = prevState;
                }
            }

            if (state != controlsState) {
                changed = true;
            }
            // Leaving the keep-controls case writes the stashed value back and marks nothing
            // saved.
            if (changed) {
                if (savedTopPadding != -1) {
                    browserControls.heightSetting.setValue(savedTopPadding);
                    savedTopPadding = -1;
                }
            }
            newState = state;
        }

        if (changed) {
            controlsState = newState;
        }
        return changed;
    }

    public final void updateTranslation(LayerBounds viewport, View view) {
        LayerBounds currentViewport = this.currentViewport;
        WindowAndroid windowAndroid = this.windowAndroid;
        jha positionState = this.positionState;
        ControlsHelper controlsHelper = this.controlsHelper;
        jha offsetState = this.offsetState;
        ToolbarControlContainer container = this.toolbarContainer;

        // Skipped entirely while controlsState is 1.
        if (controlsState != 1) {
            // Base translation: the viewport position plus offsetState.
            int newTranslation = viewport.position();
            newTranslation += (Integer) offsetState.value;

            int stashOffset = 0;
            // getOffset(5) is added only when the controls are attached to the keyboard and the
            // keyboard height is positive.
            if (controlsHelper.isAttachedToKeyboard()) {
                stashOffset = controlsHelper.getOffset(5);
            }

            boolean keyboardHasBeenOpened =
                    (Integer) keyboardHeightState.value > 0 && stashOffset > 0;

            if (keyboardHasBeenOpened)
                newTranslation += stashOffset;

            // Skipped when the window insets cannot be applied.
            insetsApplied: {
                // The inset path needs the bottom position, fullscreen or a pending layout, and
                // non-null root insets; otherwise it falls through to the code after this if.
                if (((Boolean) fullscreenState.value || layoutPending)
                        && (Integer) positionState.value == 1) {
                    if (container.getRootWindowInsets() != null) {
                        WindowInsets insets = container.getRootWindowInsets();
                        WindowInsetsCompat windowInsets =
                                WindowInsetsCompat.toWindowInsetsCompat(insets, container.getRootView());
                        int bottomInset = windowInsets.getInsets(8).bottom;
                        DisplayState displayState = windowAndroid.s;
                        // With IGNORE_KEYBOARD_INSET on, the type-8 inset is dropped when the
                        // display state is not visible or not attached and no layout is pending.
                        boolean ignoreInset = FeatureFlags.IGNORE_KEYBOARD_INSET.isEnabled();
                        boolean displayAllows = displayState != null
                                && (!displayState.visible || !displayState.attached);
                        if (ignoreInset && displayAllows && !layoutPending) {
                            bottomInset = 0;
                        }

                        // A negative offset raises the inset to at least getBottomOffset(offset);
                        // a positive offset is taken off it, not below 0. For example, inset 300
                        // with offset 120 gives 180.
                        int offset = (Integer) offsetState.value;
                        if (offset < 0) {
                            bottomInset = Math.max(bottomInset, getBottomOffset(offset));
                        } else if (offset > 0) {
                            bottomInset = Math.max(0, bottomInset - offset);
                        }

                        int newTranslation2 = computeTranslation(viewport, bottomInset);
                        if (keyboardHasBeenOpened) {
                            newTranslation2 += stashOffset;
                        }

                        // The container height cap is the window height minus both insets, e.g.
                        // 2400 - 180 - 80 = 2140; layout is requested only when the cap changes.
                        int topInset = windowInsets.getInsets(1).top;
                        int windowHeight = windowAndroid.u.g;
                        int toolbarContainerHeight = windowHeight - bottomInset - topInset;
                        if (toolbarContainerHeight != container.q) {
                            container.q = toolbarContainerHeight;
                            container.requestLayout();
                        }

                        // The translation never goes below -(windowHeight - viewport bottom edge -
                        // topInset).
                        newTranslation = Math.max(newTranslation2,
                                -(windowHeight - viewport.bottomEdge() - topInset));
                        break insetsApplied;
                    }
                }

                // Outside the inset path, the height cap is lifted back to MAX_VALUE.
                if (Integer.MAX_VALUE != container.q) {
                    container.q = Integer.MAX_VALUE;
                    container.requestLayout();
                }

                int offset = (Integer) offsetState.value;
                // At the bottom, a negative offset recomputes the translation from getBottomOffset
                // alone; a zero offset with fully hidden controls and no type-8 inset resets
                // maxTranslation instead.
                if ((Integer) positionState.value == 1) {
                    if (offset < 0) {
                        newTranslation = computeTranslation(viewport, getBottomOffset(offset));
                        if (keyboardHasBeenOpened) {
                            newTranslation += stashOffset;
                        }
                    } else if (offset == 0 && browserControls.getControlsRatio() == 0.0f
                            && getTopInset() == 0) {
                        maxTranslation = currentViewport.extent;
                    }
                }
            }

            view.setTranslationY(newTranslation);
            // Compared by identity: only the current viewport's translation is published.
            if (viewport == currentViewport) {
                translationState.set(newTranslation);
            }
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
        // Only the top-anchored key matters. The cache is dropped so isTopAnchored reads again,
        // the new position (1 bottom, 0 top) is recorded in a two-value histogram, and
        // updatePosition(true) allows a forced move.
        if ("Chrome.Toolbar.TopAnchored".equals(s)) {
            topAnchoredCache = null;
            int position = !isTopAnchored() ? 1 : 0;
            Histograms.recordEnum(position, 2, "Android.ToolbarPosition.PositionPrefChanged");

            updatePosition(true);
        }
    }
}
