/*
 * Exercises interface pieces that lay out, draw or forward events, each built directly with its
 * package fields set by the test. Everything runs under Robolectric with native graphics. One
 * helper builds a RecyclerView adapter of fixed-height rows, where a negative height makes a
 * TextView header of type 0, and another lays a view out at an exact size. Most cases trace a
 * single computed number, such as spacing, arc angles, sheet heights, scroll amounts or pixel
 * colours, so a changed formula shows up as a specific mismatch.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.runtime.tooling.DiagnosticComposeException;
import androidx.pdf.models.FormWidgetInfo;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.datepicker.SingleDateSelector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.LazyKt;
import kotlin.Unit;

import org.chromium.components.browser_ui.bottomsheet.BottomSheetController;
import org.chromium.components.browser_ui.widget.chips.ChipView;
import org.chromium.ui.modelutil.PropertyModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The interface pieces A to L that lay out, draw or forward, on input given here. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InterfacePiecesFirstPartTest {
    /**
     * The application context; tests that need a window or focus build an activity instead.
     */
    private final Context mContext = RuntimeEnvironment.getApplication();

    /** A list of rows of the given heights; a negative height makes a header row (type 0, a text view). */
    private static RecyclerView.Adapter<RecyclerView.ViewHolder> adapter(int... heights) {
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                // Type 0 marks a header; onCreateViewHolder turns it into a TextView, which is the
                // class ItemSpacingDecoration targets below.
                return heights[position] < 0 ? 0 : 1;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // The empty anonymous subclass is needed because RecyclerView.ViewHolder is
                // abstract.
                return new RecyclerView.ViewHolder(
                        viewType == 0 ? new TextView(parent.getContext()) : new View(parent.getContext())) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // The absolute value is used, so a header given -100 is as tall as a 100 row; only
                // its type differs.
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(100, Math.abs(heights[position])));
            }

            @Override
            public int getItemCount() {
                return heights.length;
            }
        };
    }

    private static void layOut(View view, int width, int height) {
        // EXACTLY specs force the given size whatever the children want, and layout then places
        // the view at the origin.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    @Test
    public void chipRowSpacesItsChipsAndShrinksTheFirstToTheScreen() {
        ChipRowLayout row = new ChipRowLayout(mContext);
        for (int i = 0; i < 3; i++) {
            ChipView chip = new ChipView(mContext, null);
            // The first chip gets sixty words, far wider than any screen, so its width has to be
            // capped; the others hold one character.
            chip.r.setText(i == 0 ? String.join(" ", Collections.nCopies(60, "word")) : "x");
            row.addView(chip);
        }
        int spacing = mContext.getResources().getDimensionPixelSize(R.dimen.chip_row_spacing);
        // The first chip has the row spacing as its end margin and the last has none, set as the
        // chips are added.
        assertEquals(spacing, ((LinearLayout.LayoutParams) row.getChildAt(0).getLayoutParams()).getMarginEnd());
        assertEquals(0, ((LinearLayout.LayoutParams) row.getChildAt(2).getLayoutParams()).getMarginEnd());
        // measure(0, 0) passes UNSPECIFIED specs, so the cap on the first chip comes from the row
        // itself and not from its parent.
        row.measure(0, 0);
        // The cap is the screen width less two spacings and less the ellipsis width.
        int available = mContext.getResources().getDisplayMetrics().widthPixels - 2 * spacing
                - mContext.getResources().getDimensionPixelSize(R.dimen.chip_row_ellipsis_width);
        assertEquals(available, row.getChildAt(0).getMeasuredWidth());
    }

    @Test
    public void spacingDecorationGapsTheItemAfterATargetItem() {
        RecyclerView list = new RecyclerView(mContext);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        // A header at 0 and rows at 1 and 2: only the row directly after the header gets a top
        // gap.
        list.setAdapter(adapter(-10, 10, 10));
        // TextView.class is the target; the item after a view of that class receives
        // item_group_spacing above it, and other items get 0.
        list.addItemDecoration(new ItemSpacingDecoration(TextView.class));
        layOut(list, 200, 400);
        RecyclerView.LayoutManager manager = list.getLayoutManager();
        assertEquals(0, manager.getTopDecorationHeight(list.getChildAt(0)));
        assertEquals(mContext.getResources().getDimensionPixelSize(R.dimen.item_group_spacing),
                manager.getTopDecorationHeight(list.getChildAt(1)));
        assertEquals(0, manager.getTopDecorationHeight(list.getChildAt(2)));
    }

    @Test
    public void itemViewFactoryInflatesTheLayoutOfItsType() {
        FrameLayout parent = new FrameLayout(mContext);
        // Types 0 and 5 inflate layouts tagged item_view_0 and item_view_5, type 13 gives a
        // Button, and -1 falls to the default layout.
        assertEquals("item_view_0", new ItemViewFactory((byte) 0).createView(parent).getTag());
        assertEquals("item_view_5", new ItemViewFactory((byte) 5).createView(parent).getTag());
        assertTrue(new ItemViewFactory((byte) 13).createView(parent) instanceof Button);
        assertEquals("item_view_default", new ItemViewFactory((byte) -1).createView(parent).getTag());
        // createView inflates against the parent without attaching, so the parent stays empty.
        assertEquals(0, parent.getChildCount());
    }

    @Test
    public void hitRectsOfTheImageAndBackButtonArePublished() {
        FrameLayout root = new FrameLayout(mContext);
        ImageView image = new ImageView(mContext);
        image.setId(R.id.image);
        root.addView(image, new FrameLayout.LayoutParams(20, 10));
        layOut(root, 100, 100);
        HitRectListener listener = new HitRectListener();
        listener.state = new LayoutState();
        listener.state.presenter = new PropertyModel();
        // With no back button yet, the first change publishes only the image's rect (0,0,20,10)
        // under hitRects in the presenter model.
        listener.onLayoutChange(root, 0, 0, 100, 100, 0, 0, 0, 0);
        assertEquals(Collections.singletonList(new Rect(0, 0, 20, 10)), listener.state.presenter.h(LayoutKeys.hitRects));

        View back = new View(mContext);
        back.setId(R.id.back_button);
        root.addView(back, new FrameLayout.LayoutParams(5, 5));
        layOut(root, 100, 100);
        // The old bounds equal the new ones, and the list is still recomputed, now holding the
        // image then the back button.
        listener.onLayoutChange(root, 0, 0, 100, 100, 0, 0, 100, 100);
        assertEquals(Arrays.asList(new Rect(0, 0, 20, 10), new Rect(0, 0, 5, 5)), listener.state.presenter.h(LayoutKeys.hitRects));
    }

    @Test
    public void hoverExitHidesLaterAndHoverEnterCancelsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HoverController controller = new HoverController();
        controller.anchorView = new View(activity);
        activity.setContentView(controller.anchorView);
        int[] hides = {0};
        // The hide is counted instead of performed, so each scheduled run shows up in hides.
        controller.hideRunnable = () -> hides[0]++;
        controller.hideDelayMs = 100;
        HoverExitListener listener = new HoverExitListener();
        listener.controller = controller;
        View view = controller.anchorView;

        // While hoverEnabled is false, an exit is not consumed and schedules nothing, so nothing
        // runs after 100 ms.
        assertFalse(listener.onHover(view, MotionEvent.obtain(0, 0, MotionEvent.ACTION_HOVER_EXIT, 0, 0, 0)));
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(0, hides[0]);
        controller.hoverEnabled = true;
        listener.onHover(view, MotionEvent.obtain(0, 0, MotionEvent.ACTION_HOVER_EXIT, 0, 0, 0));
        // An enter right after an exit cancels the pending hide, so the next 100 ms run nothing.
        listener.onHover(view, MotionEvent.obtain(0, 0, MotionEvent.ACTION_HOVER_ENTER, 0, 0, 0));
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(0, hides[0]);
        // A lone exit runs the hide once after hideDelayMs.
        listener.onHover(view, MotionEvent.obtain(0, 0, MotionEvent.ACTION_HOVER_EXIT, 0, 0, 0));
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(1, hides[0]);
    }

    @Test
    public void popupDismissGoesThroughItsHostWhileTheHostIsVisible() {
        ActivityContext activity = Robolectric.buildActivity(ActivityContext.class).setup().get();
        // A null host is refused at construction with NullPointerException.
        assertThrows(NullPointerException.class, () -> new DismissablePopupWindow(null, activity));
        PopupHost host = new PopupHost();
        DismissablePopupWindow popup = new DismissablePopupWindow(host, activity);
        host.window = popup;
        host.visible = true;
        popup.setContentView(new View(activity));
        // Showing at the decor view gives dismiss a real window to close.
        popup.showAtLocation(activity.getWindow().getDecorView(), 0, 0, 0);
        // Since the host is visible, dismiss is routed through it, which records reason 2, and the
        // window still ends up closed.
        popup.dismiss();
        assertEquals(2, host.dismissReason);
        assertFalse(popup.isShowing());
    }

    @Test
    public void spinnerTrimsRotatesBlendsAndDrawsItsArc() {
        IndeterminateSpinnerDrawable spinner = new IndeterminateSpinnerDrawable(mContext);
        SpinnerState state = spinner.state;
        // At fraction 0.25 the start trim stays 0, state.rotation becomes 0.0525 and the
        // drawable's rotation 54 degrees; at 1 state.rotation is still 0.0525.
        spinner.updateState(0.25f, state, false);
        assertEquals(0f, state.startTrim, 0);
        assertEquals(0.0525f, state.rotation, 1e-6);
        assertEquals(54f, spinner.rotation, 1e-4);
        spinner.updateState(1f, state, false);
        assertEquals(0.0525f, state.rotation, 1e-6);

        state.startTrim = 0.1f;
        state.endTrim = 0.5f;
        state.rotation = 0.2f;
        // The first start sets a 666 ms duration.
        spinner.start();
        assertEquals(666L, spinner.animator.getDuration());
        // At 0.5, with trims 0.1 to 0.5 and rotation 0.2, the start trim moves to 0.295 while the
        // end trim holds at 0.5.
        spinner.updateState(0.5f, state, false);
        assertEquals(0.295f, state.startTrim, 1e-6);
        assertEquals(0.5f, state.endTrim, 0);
        spinner.stop();
        // stop resets the end trim to 0, and the next start doubles the duration to 1332 ms.
        assertEquals(0f, state.endTrim, 0);
        spinner.start();
        assertEquals(1332L, spinner.animator.getDuration());
        spinner.stop();

        state.colors = new int[] {Color.BLACK, Color.WHITE};
        // At 0.875 the colour is halfway from black toward white, the next colour in the list:
        // 0xFF / 2 truncated is 0x7F per channel.
        IndeterminateSpinnerDrawable.interpolateColor(0.875f, state);
        assertEquals(0xFF7F7F7F, state.currentColor);

        List<float[]> arcs = new ArrayList<>();
        Canvas canvas = new Canvas(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawArc(RectF oval, float start, float sweep, boolean useCenter, Paint paint) {
                arcs.add(new float[] {start, sweep, oval.width()});
            }
        };
        state.startTrim = 0.1f;
        state.endTrim = 0.5f;
        state.rotation = 0.2f;
        spinner.setBounds(0, 0, 40, 40);
        spinner.draw(canvas);
        // Start is (startTrim + rotation) × 360 = (0.1 + 0.2) × 360 = 108 degrees and sweep (0.5 -
        // 0.1) × 360 = 144. The oval is 37.5 wide within the 40-pixel bounds.
        assertEquals(108f, arcs.get(0)[0], 1e-3);
        assertEquals(144f, arcs.get(0)[1], 1e-3);
        assertEquals(37.5f, arcs.get(0)[2], 1e-3);
    }

    @Test
    public void touchCallbackFlagsDistancesDurationsAndDragElevation() {
        // The low byte holds both flag sets OR-ed (0x03), the next byte the second set (0x02) and
        // the third byte the first set (0x01).
        assertEquals(0x010203, ItemTouchCallback.replicateFlags(0x1, 0x2));
        // removeRtlFlags maps 0x10 to 0x04 under direction 0 and to 0x08 under 1; addRtlFlags maps
        // 0x04 back to 0x10 or 0x20 the same way.
        assertEquals(0x04, ItemTouchCallback.removeRtlFlags(0x10, 0));
        assertEquals(0x08, ItemTouchCallback.removeRtlFlags(0x10, 1));
        assertEquals(0x10, ItemTouchCallback.addRtlFlags(0x04, 0));
        assertEquals(0x20, ItemTouchCallback.addRtlFlags(0x04, 1));

        ItemTouchCallback callback = new ItemTouchCallback() {
            @Override
            public void onSwiped(ThumbnailViewHolder viewHolder, int direction) {}

            @Override
            public int getMovementFlags(ThumbnailViewHolder viewHolder) {
                return 0;
            }
        };
        RecyclerView list = new RecyclerView(mContext);
        int max = mContext.getResources().getDimensionPixelSize(R.dimen.item_touch_helper_max_drag_scroll_per_frame);
        // A large overflow after a long elapsed time is capped at the per-frame maximum and keeps
        // the overflow's sign.
        assertEquals(max, callback.interpolateOutOfBoundsScroll(list, 400, 400, 5000));
        assertEquals(-max, callback.interpolateOutOfBoundsScroll(list, 400, -400, 5000));
        // A small move never comes to 0.
        assertEquals(1, callback.interpolateOutOfBoundsScroll(list, 400, 1, 10));
        // An overflow of 0 yields -1, so zero is treated as the negative direction.
        assertEquals(-1, callback.interpolateOutOfBoundsScroll(list, 400, 0, 10));
        // Type 8 uses the item animator's move duration and type 2 its remove duration; with no
        // animator the fallbacks are 200 ms for 8 and 250 ms for 4.
        assertEquals(list.getItemAnimator().getMoveDuration(), callback.getAnimationDuration(list, 8));
        assertEquals(list.getItemAnimator().getRemoveDuration(), callback.getAnimationDuration(list, 2));
        list.setItemAnimator(null);
        assertEquals(200L, callback.getAnimationDuration(list, 8));
        assertEquals(250L, callback.getAnimationDuration(list, 4));

        View sibling = new View(mContext);
        sibling.setElevation(4);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        list.addView(sibling);
        ThumbnailViewHolder holder = new ThumbnailViewHolder(new View(mContext));
        holder.itemView.setElevation(2);
        // While active, the held item is lifted to 5, one above its highest sibling at 4, and
        // translated by 5 and 6. A second call does not raise it further.
        callback.onChildDraw(null, list, holder, 5, 6, 2, true);
        callback.onChildDraw(null, list, holder, 5, 6, 2, true);
        assertEquals(5f, holder.itemView.getElevation(), 0);
        assertEquals(6f, holder.itemView.getTranslationY(), 0);
        // clearView restores the item's own elevation of 2 and zeroes its translation.
        callback.clearView(list, holder);
        assertEquals(2f, holder.itemView.getElevation(), 0);
        assertEquals(0f, holder.itemView.getTranslationX(), 0);
    }

    @Test
    public void listSheetSizesItselfFromHeaderFooterAndRows() {
        BottomSheetController controller = new BottomSheetController();
        controller.containerWidth = 300;
        controller.containerHeight = 1000;
        LinearLayout container = new LinearLayout(mContext);
        container.setOrientation(LinearLayout.VERTICAL);
        View header = new View(mContext);
        header.setId(R.id.header_container);
        container.addView(header, new LinearLayout.LayoutParams(100, 50));
        RecyclerView list = new RecyclerView(mContext);
        container.addView(list, new LinearLayout.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT));
        View footer = new View(mContext);
        footer.setId(R.id.footer_container);
        LinearLayout.LayoutParams footerParams = new LinearLayout.LayoutParams(100, 30);
        footerParams.topMargin = 10;
        container.addView(footer, footerParams);

        // The header and footer carry the ids the sheet measures, the footer with its 10-pixel top
        // margin.
        BottomSheetListViewBase sheet = new BottomSheetListViewBase(controller, container) {};
        sheet.setRecyclerView(list);
        // Four header rows: the collapsed sheet ends halfway into the fourth.
        sheet.setAdapter(adapter(-100, -100, 100, -100, -100, 100));
        // The maximum is header 50, footer 30 plus its 10 margin, and all six 100-pixel rows: 690.
        assertEquals(50 + 40 + 600, sheet.getMaximumSheetHeightPx());
        // Headers sit at 0, 1, 3 and 4; the collapsed height covers rows 0 to 3 (400) and half of
        // the fourth header (50): 540.
        assertEquals(50 + 40 + 400 + 50, sheet.getCollapsedSheetHeightPx());
        // Both ratios are over the container height 1000: 540 gives 0.54 for the collapsed sheet
        // and 690 gives 0.69 for the content.
        assertEquals(0.54f, sheet.getSheetOffsetRatio(), 1e-6);
        assertEquals(0.69f, sheet.getContentRatio(), 1e-6);
        // While scrolling, the heights stay as they were.
        sheet.scrollListener.scrollState = RecyclerView.SCROLL_STATE_DRAGGING;
        sheet.setAdapter(adapter(100));
        // While dragging, the cached 540 is returned although the new adapter has only one row.
        sheet.cachedContentHeight = 540;
        assertEquals(540, sheet.getCollapsedSheetHeightPx());
        sheet.scrollListener.scrollState = RecyclerView.SCROLL_STATE_IDLE;
        // Once idle, the height is recomputed from the single row: 50 + 40 + 100.
        assertEquals(50 + 40 + 100, sheet.getCollapsedSheetHeightPx());

        // Attaching hands the sheet to the controller as shown content. A sheet over a bare
        // FrameLayout, with no recycler view set, does not attach.
        assertTrue(sheet.setAttached(true));
        assertSame(sheet, controller.shownContent);
        assertFalse(new BottomSheetListViewBase(controller, new FrameLayout(mContext)) {}.setAttached(true));
        assertTrue(sheet.setAttached(false));
        assertNull(controller.shownContent);
    }

    @Test
    public void backgroundNodeDrawsItsCachedBorderOverTheContent() {
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        ContentPaintScope scope = new ContentPaintScope(new Canvas(bitmap), 20, 20, 1f);
        int[] contents = {0};
        // Counts how often the node draws its content.
        scope.content = () -> contents[0]++;
        CachedBackgroundNode node = new CachedBackgroundNode();
        node.cache = new ComponentHolder();
        // The painter returns a rectangle over the whole 20 by 20 area, whatever size, direction
        // or density it is given.
        node.painter = (size, direction, density) -> new RectOutline(new Bounds(0, 0, 20, 20));
        node.blurRadius = 2;
        // The ARGB colour sits in the upper 32 bits of the packed long, and red here yields
        // Color.RED pixels.
        node.tint = new SolidTint(0xFFFF0000L << 32);
        // With width 2 and a red tint, pixel x=1 on the edge turns red, the centre stays clear,
        // and the content draws once.
        node.draw(scope);
        assertEquals(1, contents[0]);
        assertEquals(Color.RED, bitmap.getPixel(1, 10));
        assertEquals(0, bitmap.getPixel(10, 10));
        // After blurRadius changes to 3, the cached step is the same object. After the tint
        // change, pixel x=2 is blue, inside the now 3-wide border.
        DrawStep step = node.cache.cachedStep;
        node.blurRadius = 3;
        node.draw(scope);
        assertSame(step, node.cache.cachedStep);
        node.tint = new SolidTint(0xFF0000FFL << 32);
        node.draw(scope);
        assertEquals(Color.BLUE, bitmap.getPixel(2, 10));
        // A NaN width draws nothing but the content.
        bitmap.eraseColor(0);
        node.blurRadius = Float.NaN;
        node.draw(scope);
        assertEquals(0, bitmap.getPixel(0, 10));
        // The content is drawn on every call, four in all, including the NaN one.
        assertEquals(4, contents[0]);

        node.owner = new BaseNode.Owner();
        node.registration = new ListenerHandle();
        node.owner.observers.add(node.registration);
        // onDetach removes the registration from the owner's observers and nulls it; the second
        // call finds it null and completes without error.
        node.onDetach();
        assertTrue(node.owner.observers.isEmpty());
        assertNull(node.registration);
        node.onDetach();
    }

    @Test
    public void shapeModelReadsCornerFamiliesAndSizesFromItsStyle() {
        Context themed = new ContextThemeWrapper(mContext, com.google.android.material.R.style.Theme_Material3_Light);
        // Reads the Material3 medium corner style through the SHAPE_CORNERS attribute set;
        // FixedCornerExtent(0) is the size used where none is given.
        TypedArray medium = themed.obtainStyledAttributes(
                com.google.android.material.R.style.ShapeAppearance_Material3_Corner_Medium, ResourceIdTable.SHAPE_CORNERS);
        CornerShapeModel model = CornerShapeModel.createFromTypedArray(medium, new FixedCornerExtent(0)).build();
        RectF bounds = new RectF(0, 0, 100, 50);
        // The expected size is 12 dp turned into pixels by the display density.
        float size = 12 * mContext.getResources().getDisplayMetrics().density;
        assertEquals(size, model.bottomRightCornerSize.getSize(bounds), 0);
        assertTrue(model.topLeftCorner instanceof RoundCornerStyle);
        assertTrue(model.isRoundRectBounds(bounds));
        assertFalse(model.isRoundRect());
        // toString lists the four corner sizes in pixels.
        assertEquals("[" + size + "px, " + size + "px, " + size + "px, " + size + "px]", model.toString());

        TypedArray full = themed.obtainStyledAttributes(
                com.google.android.material.R.style.ShapeAppearance_Material3_Corner_Full, ResourceIdTable.SHAPE_CORNERS);
        CornerShapeModel round = CornerShapeModel.createFromTypedArray(full, new FixedCornerExtent(0)).build();
        // Full corners resolve to half the shorter side: 50 / 2 = 25 on a 100 by 50 box.
        assertEquals(25f, round.topLeftCornerSize.getSize(bounds), 1e-4);

        // withCornerSize replaces all four sizes with 4 but keeps the same edge objects.
        CornerShapeModel four = model.withCornerSize(4);
        assertEquals(4f, four.topRightCornerSize.getSize(bounds), 0);
        assertSame(model.leftEdge, four.leftEdge);
        // With no attribute set and no style, every corner size is 0.
        CornerShapeModel plain = CornerShapeModel.fromAttributes(mContext, null, 0, 0).build();
        assertEquals(0f, plain.topLeftCornerSize.getSize(bounds), 0);
    }

    @Test
    public void strokeShapeTakesItsCapJoinAndColourAnimation() {
        LineShapeFactory factory = new LineShapeFactory();
        // Cap 2 maps to ROUND and join 3 to BEVEL, while cap 1 and join 1 map to BUTT and MITER
        // below.
        factory.capStyle = 2;
        factory.joinStyle = 3;
        factory.miterLimit = 4;
        factory.name = "outline";
        factory.antiAlias = true;
        factory.dashSource = new DashSource();
        ShapeLayer layer = new ShapeLayer();
        // createContent accepts the two null arguments. It registers the colour animation on the
        // layer, with the new renderer as the animation's only listener.
        GradientStrokeRenderer stroke = (GradientStrokeRenderer) factory.createContent(null, null, layer);
        assertEquals(Paint.Cap.ROUND, stroke.paint.getStrokeCap());
        assertEquals(Paint.Join.BEVEL, stroke.paint.getStrokeJoin());
        assertEquals(4f, stroke.paint.getStrokeMiter(), 0);
        assertEquals("outline", stroke.name);
        assertSame(layer, stroke.layer);
        assertSame(stroke.colorAnimation, layer.animations.get(0));
        assertEquals(Collections.singletonList(stroke), stroke.colorAnimation.listeners);
        factory.capStyle = 1;
        factory.joinStyle = 1;
        GradientStrokeRenderer plain = (GradientStrokeRenderer) factory.createContent(null, null, layer);
        assertEquals(Paint.Cap.BUTT, plain.paint.getStrokeCap());
        assertEquals(Paint.Join.MITER, plain.paint.getStrokeJoin());
    }

    @Test
    public void shapePathTakesAPathCallbackAndIgnoresOtherProperties() {
        ShapePathContent shape = new ShapePathContent();
        shape.path = new Path();
        shape.trimPathsHolder = new TrimPathGroup();
        shape.fillContent = new ShapeAnimation();
        Path line = new Path();
        line.addRect(0, 0, 10, 10, Path.Direction.CW);
        shape.fillContent.value = line;
        // A callback keyed by a ColorFilter instance rather than PATH leaves the path at 10 by 10.
        shape.addValueCallback(new ColorFilter(), value -> new ColorFilter());
        RectF bounds = new RectF();
        shape.getPath().computeBounds(bounds, true);
        assertEquals(new RectF(0, 0, 10, 10), bounds);
        Path wide = new Path();
        wide.addRect(0, 0, 40, 20, Path.Direction.CW);
        // A PATH callback replaces the path, and the bounds become 40 by 20.
        shape.addValueCallback(AnimationProperties.PATH, value -> wide);
        shape.getPath().computeBounds(bounds, true);
        assertEquals(new RectF(0, 0, 40, 20), bounds);
    }

    @Test
    public void autofillAddressesTheWidgetByPageAndIndexAtItsMappedRect() {
        List<PagePoint> mapped = new ArrayList<>();
        AutofillHelper helper = new AutofillHelper();
        helper.view = new View(mContext);
        // Records each page point and doubles its coordinates, so the order and values of the
        // mapped points can be checked.
        helper.pointMapper = point -> {
            mapped.add(point);
            return new PointF(point.x * 2, point.y * 2);
        };
        helper.autofillManager = LazyKt.lazyOf(null);
        AutofillRequestTask task = new AutofillRequestTask();
        task.owner = new AutofillPageHost();
        task.page = 2;
        task.widgetInfo = new FormWidgetInfo(0, 5, new Rect(10, 20, 30, 40), null);
        // With no form state yet, get still returns Unit and maps no point.
        assertSame(Unit.INSTANCE, task.get());
        assertTrue(mapped.isEmpty());
        task.owner.formState = new PdfFormState();
        task.owner.formState.helper = helper;
        // With a form state, points on page 2 are mapped: the first has x 10 and the second y 40,
        // the rect's left and bottom edges.
        assertSame(Unit.INSTANCE, task.get());
        assertEquals(2, mapped.get(0).page);
        assertEquals(10f, mapped.get(0).x, 0);
        assertEquals(40f, mapped.get(1).y, 0);
    }

    @Test
    public void composeDiagnosticsAreAttachedOnceAndOnlyWithContent() {
        ComposeDiagnosticSource source = new ComposeDiagnosticSource();
        source.entries = Collections.singletonList(new DiagnosticEntry());
        Throwable failure = new IllegalStateException();
        // Adds a DiagnosticComposeException carrying the source as a suppressed exception and
        // returns true.
        assertTrue(DiagnosticExceptionUtils.attachComposeDiagnostics(failure, () -> source));
        assertSame(source, ((DiagnosticComposeException) failure.getSuppressed()[0]).source);
        // A second attach to the same throwable returns false and adds nothing.
        assertFalse(DiagnosticExceptionUtils.attachComposeDiagnostics(failure, () -> source));
        assertEquals(1, failure.getSuppressed().length);

        // Only located entries count when asked for; a failing supplier's throwable is attached.
        source.locationsOnly = true;
        Throwable other = new IllegalStateException();
        // With locationsOnly set, no entry counts, so nothing is attached and the result is false.
        assertFalse(DiagnosticExceptionUtils.attachComposeDiagnostics(other, () -> source));
        assertEquals(0, other.getSuppressed().length);
        RuntimeException broken = new RuntimeException("supplier");
        // A throwing supplier returns false, and its exception is attached as suppressed instead.
        assertFalse(DiagnosticExceptionUtils.attachComposeDiagnostics(other, () -> {
            throw broken;
        }));
        assertSame(broken, other.getSuppressed()[0]);
    }

    @Test
    public void listenersHandOnTheirEvent() {
        // The anchor's accessibility importance comes back once.
        PopupAnchorController anchor = new PopupAnchorController();
        View anchorView = new View(mContext);
        anchor.anchorView = anchorView;
        anchor.savedImportantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO;
        AccessibilityRestoreOnDismiss restore = new AccessibilityRestoreOnDismiss();
        restore.controller = anchor;
        // onDismiss puts back the saved importance and clears both the view and the saved value,
        // so a later dismiss has nothing to restore.
        restore.onDismiss();
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO, anchorView.getImportantForAccessibility());
        assertNull(anchor.anchorView);
        assertNull(anchor.savedImportantForAccessibility);

        // A dismissed sheet's listener leaves, unregisters and empties the sheet's items.
        SheetCoordinator coordinator = new SheetCoordinator();
        coordinator.dismissSource = new DismissSource();
        CleanupTarget target = new CleanupTarget();
        coordinator.cleanupTarget = target;
        target.registry = new CleanupTarget.Registry();
        target.registration = "registration";
        target.registry.registered.add("registration");
        target.items = new ArrayList<>(Arrays.asList(1, 2));
        ListenerCleanupTask cleanup = new ListenerCleanupTask();
        cleanup.coordinator = coordinator;
        coordinator.dismissSource.listeners.add(cleanup);
        // The reason passed is 0; the listener leaves the dismiss source, the registration leaves
        // the registry, and the items list is emptied.
        cleanup.onDismissed(0);
        assertTrue(coordinator.dismissSource.listeners.isEmpty());
        assertTrue(target.registry.registered.isEmpty());
        assertTrue(target.items.isEmpty());

        // An overlay's animation end removes the overlay (type 0) or only ends the animation.
        AnimatedOverlay overlay = new AnimatedOverlay();
        overlay.container = new FrameLayout(mContext);
        overlay.view = new View(mContext);
        overlay.container.addView(overlay.view);
        overlay.isAnimating = true;
        // Type 1 only clears isAnimating and keeps the view; type 0 removes it from its container.
        new LayoutAnimationEndListener(overlay, (byte) 1).onAnimationEnd(null);
        assertFalse(overlay.isAnimating);
        assertEquals(1, overlay.container.getChildCount());
        new LayoutAnimationEndListener(overlay, (byte) 0).onAnimationEnd(null);
        assertEquals(0, overlay.container.getChildCount());

        // A delivered cache entry is stored at its place and activated; anything else is refused.
        CacheResultCallback delivery = new CacheResultCallback();
        delivery.host = new PageCache();
        delivery.position = 3;
        CacheEntry entry = new CacheEntry();
        // The entry is stored at the callback's position, 3, and marked active.
        delivery.onResult(entry);
        assertSame(entry, delivery.host.entries.get(3));
        assertTrue(entry.active);
        // A result that is not a CacheEntry fails with ClassCastException.
        assertThrows(ClassCastException.class, () -> delivery.onResult("entry"));

        // The date picker's confirm button and header follow the selection.
        DatePickerFragment picker = new DatePickerFragment();
        picker.confirmButton = new Button(mContext);
        picker.headerView = new TextView(mContext);
        SingleDateSelector selector = new SingleDateSelector();
        picker.dateSelector = selector;
        DateSelectionHandler dates = new DateSelectionHandler();
        dates.host = picker;
        // A null selection leaves confirm disabled.
        dates.onSelectionChanged(null);
        assertFalse(picker.confirmButton.isEnabled());
        selector.select(0L);
        // Once a date is selected, confirm is enabled and the header shows the selector's display
        // string.
        dates.onSelectionChanged(0L);
        assertTrue(picker.confirmButton.isEnabled());
        assertEquals(selector.getSelectionDisplayString(mContext), picker.headerView.getText().toString());
        // An incomplete selection disables confirm again.
        dates.onIncompleteSelectionChanged();
        assertFalse(picker.confirmButton.isEnabled());

        // The overflow pop-up closes its menu when dismissed and lets go of itself.
        ActionMenuController menus = new ActionMenuController();
        boolean[] closed = {false};
        menus.menu = () -> closed[0] = true;
        ActionPopup overflow = new ActionPopup(menus, mContext, menus.menu, new View(mContext));
        menus.overflowPopup = overflow;
        // onDismiss closes the menu and clears the controller's overflowPopup.
        overflow.onDismiss();
        assertTrue(closed[0]);
        assertNull(menus.overflowPopup);
    }

    @Test
    public void promptButtonsAnswerAndTheDetailsViewIsBuiltOnce() {
        TileController prompt = new TileController();
        prompt.context = mContext;
        prompt.delegate = new TileDelegate();
        prompt.delegate.container = new FrameLayout(mContext);
        prompt.sheet = new BottomSheetBehavior<>();
        // Type 4 builds the details view into the container. A second click adds nothing, so there
        // is still one child.
        ActionClickListener2 details = new ActionClickListener2((byte) 4);
        details.owner = prompt;
        details.onClick(null);
        details.onClick(null);
        assertEquals(1, prompt.delegate.container.getChildCount());
        assertEquals(mContext.getString(R.string.prompt_details_text),
                ((TextView) prompt.delegate.container.getChildAt(0)).getText().toString());
        // The details model holds a PrimaryActionHandler for its primary action, and the sheet
        // ends collapsed.
        assertTrue(prompt.detailsHolder.controller.model.h(DetailsProperties.ON_PRIMARY_ACTION) instanceof PrimaryActionHandler);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, prompt.sheet.getState());
        // Type 2 records the answer false.
        ActionClickListener2 decline = new ActionClickListener2((byte) 2);
        decline.owner = prompt;
        decline.onClick(null);
        assertFalse(prompt.answer);
    }
}
