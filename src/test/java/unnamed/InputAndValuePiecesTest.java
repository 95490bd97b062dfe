/*
 * Checks small input and value helpers. Focus and Enter key listeners run on real EditTexts in a
 * Robolectric ChromeTabbedActivity. Geometry arithmetic, theme dimension and orientation layout
 * lookup, and typed Bundle reads are checked on known inputs. The equality, hashing and toString
 * rules of value types are pinned, and ValueSupplier's computing and cached modes are told apart
 * by a counting source.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class InputAndValuePiecesTest {
    /**
     * Event and down times and the repeat count are all 0; only action, key code and meta state
     * matter to the listeners checked here.
     */
    private static KeyEvent key(int action, int code, int meta) {
        return new KeyEvent(0, 0, action, code, 0, meta);
    }

    @Test
    public void focusKeysMoveForwardBackAndEnterIsHandedOn() {
        // A fully set-up activity gives the views a window, so focus moves can be observed with
        // isFocused.
        Activity activity = Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        EditText previous = new EditText(activity);
        EditText next = new EditText(activity);
        root.addView(previous);
        root.addView(next);
        activity.setContentView(root);
        boolean[] entered = new boolean[1];
        // The anonymous listener only supplies the two neighbours and records Enter; the key
        // handling comes from the inherited onKey.
        FocusKeyListener listener = new FocusKeyListener() {
            @Override
            public View getPreviousView() {
                return previous;
            }

            @Override
            public View getNextView() {
                return next;
            }

            @Override
            public boolean onEnterKey() {
                entered[0] = true;
                return true;
            }
        };
        // Tab down with no meta moves focus to getNextView and is consumed.
        assertTrue(listener.onKey(previous, KeyEvent.KEYCODE_TAB, key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_TAB, 0)));
        assertTrue(next.isFocused());
        // Shift+Tab down moves focus back to getPreviousView.
        assertTrue(listener.onKey(next, KeyEvent.KEYCODE_TAB,
                key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_TAB, KeyEvent.META_SHIFT_ON)));
        assertTrue(previous.isFocused());
        // Tab is taken on key down only, Enter on key up only.
        assertFalse(listener.onKey(next, KeyEvent.KEYCODE_TAB, key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_TAB, 0)));
        // Enter down is not consumed and does not reach onEnterKey yet.
        assertFalse(listener.onKey(next, KeyEvent.KEYCODE_ENTER, key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER, 0)));
        assertFalse(entered[0]);
        // Enter up calls onEnterKey and passes on its true result.
        assertTrue(listener.onKey(next, KeyEvent.KEYCODE_ENTER, key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER, 0)));
        assertTrue(entered[0]);
    }

    @Test
    public void centerKeyReleaseOpensTheKeyboardAndAttachTakesFocusOnce() {
        Activity activity = Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get();
        EditText field = new EditText(activity);
        EnterKeyListener listener = new EnterKeyListener();
        // Key code 23 is KEYCODE_DPAD_CENTER; its down event is not consumed.
        assertFalse(listener.onKey(field, 23, key(KeyEvent.ACTION_DOWN, 23, 0)));
        // The release is consumed and shows the soft keyboard, which the InputMethodManager shadow
        // reports as visible.
        assertTrue(listener.onKey(field, 23, key(KeyEvent.ACTION_UP, 23, 0)));
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertTrue(Shadows.shadowOf(imm).isSoftInputVisible());

        // The listener takes focus for the field when it is attached, so setContentView alone
        // leaves it focused.
        field.addOnAttachStateChangeListener(new FocusOnAttachListener());
        activity.setContentView(field);
        assertTrue(field.isFocused());
        field.clearFocus();
        ((FrameLayout) field.getParent()).removeView(field);
        // After focus is cleared, the field is detached and attached again, and it stays
        // unfocused, so the focus is taken on the first attach only.
        activity.setContentView(field);
        assertFalse(field.isFocused());
    }

    @Test
    public void geometryBlendsTransformsAndNormalizes() {
        // 10 + 0.25 × (20 - 10) = 12.5.
        assertEquals(12.5, GeometryUtils.lerp(10, 20, 0.25), 1e-9);
        // Each output component is one matrix row dotted with the vector: (1,0,0) gives 1, (0,2,0)
        // gives 4, and (1,1,1)·(1,2,3) gives 6.
        double[] v = GeometryUtils.transformVector(new double[] {1, 2, 3},
                new double[][] {{1, 0, 0}, {0, 2, 0}, {1, 1, 1}});
        assertEquals(1, v[0], 0);
        assertEquals(4, v[1], 0);
        assertEquals(6, v[2], 0);
        // Whole turns of 360 are added or removed: -30 becomes 330 and 730 becomes 10.
        assertEquals(330, GeometryUtils.normalizeDegrees(-30), 1e-9);
        assertEquals(10, GeometryUtils.normalizeDegrees(730), 1e-9);
    }

    @Test
    @Config(qualifiers = "land-xhdpi")
    public void layoutReadsTheThemedDimensionInDpAndPicksByOrientation() {
        // Under land-xhdpi, density 2 and landscape, the themed dimension comes back converted to
        // dp as 48. The landscape layout is then checked by its resource id.
        Activity activity = Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get();
        assertEquals(48, LayoutUtils.getThemeDimensionDp(activity));
        assertEquals(2131624105, LayoutUtils.getLayoutResForOrientation(activity));
    }

    @Test
    public void parcelableIsReadOnlyWithItsType() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("rect", new Rect(1, 2, 3, 4));
        assertEquals(new Rect(1, 2, 3, 4), ParcelableReader.getParcelable(bundle, Rect.class, "rect"));
        // Asking for the same key with Point.class returns null instead of a wrongly typed object
        // or an exception.
        assertNull(ParcelableReader.getParcelable(bundle, Point.class, "rect"));
    }

    @Test
    public void valueTypesCompareAndHashByTheirRules() {
        // The first field set to 1 equals DEFAULT and 0 does not. A first field of 2 still hashes
        // like DEFAULT, so the hash does not tell those two values apart.
        assertEquals(new PresentationFlags(1, 0, 0, false, false, true), PresentationFlags.DEFAULT);
        assertEquals(new PresentationFlags(2, 0, 0, false, false, true).hashCode(), PresentationFlags.DEFAULT.hashCode());
        assertNotEquals(new PresentationFlags(0, 0, 0, false, false, true), PresentationFlags.DEFAULT);
        // Two default EdgeInsetsValue instances are equal by value, not by identity.
        assertEquals(new EdgeInsetsValue(), new EdgeInsetsValue());

        HashKey key = new HashKey();
        key.code = 'a';
        key.first = "Regular";
        key.second = "Sans";
        // The expected hash fixes the order: second's hash plus 31 × 97 ('a'), times 31, plus
        // first's hash, so swapping first and second would change it.
        assertEquals(("Sans".hashCode() + 'a' * 31) * 31 + "Regular".hashCode(), key.hashCode());

        // toString is the label itself, and with a null label it falls back to Object's class@hash
        // form.
        assertEquals("label", new NamedLabel("label").toString());
        assertTrue(new NamedLabel(null).toString().startsWith("unnamed.NamedLabel@"));
    }

    @Test
    public void valueSupplierGivesTheComputedOrTheCachedValue() {
        // Each getValue call returns one more than the last, counting how often a supplier
        // computes.
        ValueSource source = new ValueSource() {
            int calls;

            @Override
            public int getValue() {
                return ++calls;
            }
        };
        ValueSupplier computing = new ValueSupplier((byte) 0);
        computing.source = source;
        ValueSupplier cached = new ValueSupplier((byte) 1);
        cached.source = source;
        // Mode 0 calls getValue on every get: 1, then 2.
        assertEquals(1, computing.get());
        assertEquals(2, computing.get());
        // Mode 1 returns the object in source.cachedValue. Its value is 2, not 3, so it made no
        // further getValue call.
        assertEquals(2, cached.get());
        assertSame(source.cachedValue, cached.get());
    }
}
