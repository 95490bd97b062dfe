/*
 * Translates an Android HandwritingGesture into a StylusGesture. convertGesture picks a branch by
 * the number GestureTypes.typeOf returns, records a histogram sample for that branch, and fills in
 * the action, word granularity, fallback text and one or two rects. Point gestures become
 * zero-size rects through pointToRect. Single-area gestures become their left and right edge
 * points through rectToEdgeRects, and range gestures keep each area whole through rectToRect.
 * Strings are copied as UTF-16 code units through toShortString, and none of the helpers keeps
 * state between calls.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;
import android.view.inputmethod.DeleteGesture;
import android.view.inputmethod.DeleteRangeGesture;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.InsertGesture;
import android.view.inputmethod.JoinOrSplitGesture;
import android.view.inputmethod.RemoveSpaceGesture;
import android.view.inputmethod.SelectGesture;
import android.view.inputmethod.SelectRangeGesture;

import java.util.Objects;

import org.chromium.gfx.mojom.Rect;

/** Converts Android handwriting gestures to mojo gesture data. */
public abstract class GestureConverter {
    /**
     * A null gesture throws NullPointerException at requireNonNull. A number outside 0 to 6
     * returns null and records no sample. Each case casts to one gesture class, so typeOf must
     * give that number only for that class.
     */
    public static StylusGesture convertGesture(HandwritingGesture handwritingGesture) {
        Objects.requireNonNull(handwritingGesture);
        int gestureType = GestureTypes.typeOf(handwritingGesture);
        StylusGesture mojoGesture = null;

        switch (gestureType) {
            case 0:
                SelectGesture selectGesture = (SelectGesture) handwritingGesture;
                // The samples used here run from 4 to 10, all under the 11 that recordGestureType
                // passes along with them.
                recordGestureType(4);
                mojoGesture = new StylusGesture();
                // Select and select-range both send action 4, and delete and delete-range both
                // send action 0, so the receiver sees one action for each pair.
                mojoGesture.action = 4;
                // Granularity 1 is HandwritingGesture.GRANULARITY_WORD; character granularity or
                // any other value gives false.
                mojoGesture.wordGranularity = selectGesture.getGranularity() == 1;
                mojoGesture.fallbackText = toShortString(selectGesture.getFallbackText());
                // The single selection area is reduced to two zero-size points on its vertical
                // middle, one at each side edge.
                Rect[] rectArray = rectToEdgeRects(selectGesture.getSelectionArea());
                mojoGesture.startRect = rectArray[0];
                mojoGesture.endRect = rectArray[1];
                break;
            case 1:
                InsertGesture insertGesture = (InsertGesture) handwritingGesture;
                recordGestureType(5);
                mojoGesture = new StylusGesture();
                mojoGesture.action = 1;
                mojoGesture.wordGranularity = false;
                mojoGesture.fallbackText = toShortString(insertGesture.getFallbackText());
                mojoGesture.textToInsert = toShortString(insertGesture.getTextToInsert());
                // Insert sets only startRect, and endRect keeps whatever the StylusGesture
                // constructor gave it.
                mojoGesture.startRect = pointToRect(insertGesture.getInsertionPoint());
                break;
            case 2:
                DeleteGesture deleteGesture = (DeleteGesture) handwritingGesture;
                recordGestureType(6);
                mojoGesture = new StylusGesture();
                mojoGesture.action = 0;
                mojoGesture.wordGranularity = deleteGesture.getGranularity() == 1;
                mojoGesture.fallbackText = toShortString(deleteGesture.getFallbackText());
                Rect[] deletionArea = rectToEdgeRects(deleteGesture.getDeletionArea());
                mojoGesture.startRect = deletionArea[0];
                mojoGesture.endRect = deletionArea[1];
                break;
            case 3:
                RemoveSpaceGesture removeSpaceGesture = (RemoveSpaceGesture) handwritingGesture;
                recordGestureType(7);
                mojoGesture = new StylusGesture();
                mojoGesture.action = 2;
                mojoGesture.wordGranularity = false;
                mojoGesture.fallbackText = toShortString(removeSpaceGesture.getFallbackText());
                mojoGesture.startRect = pointToRect(removeSpaceGesture.getStartPoint());
                mojoGesture.endRect = pointToRect(removeSpaceGesture.getEndPoint());
                break;
            case 4:
                JoinOrSplitGesture joinOrSplitGesture = (JoinOrSplitGesture) handwritingGesture;
                recordGestureType(8);
                mojoGesture = new StylusGesture();
                mojoGesture.action = 3;
                mojoGesture.wordGranularity = false;
                mojoGesture.fallbackText = toShortString(joinOrSplitGesture.getFallbackText());
                // As with insert, only startRect is set.
                mojoGesture.startRect = pointToRect(joinOrSplitGesture.getJoinOrSplitPoint());
                break;
            case 5:
                SelectRangeGesture selectRangeGesture = (SelectRangeGesture) handwritingGesture;
                recordGestureType(9);
                mojoGesture = new StylusGesture();
                mojoGesture.action = 4;
                mojoGesture.wordGranularity = selectRangeGesture.getGranularity() == 1;
                mojoGesture.fallbackText = toShortString(selectRangeGesture.getFallbackText());
                // Range gestures keep each area as a full rect with width and height, unlike
                // select and delete, which reduce their one area to two edge points.
                mojoGesture.startRect = rectToRect(selectRangeGesture.getSelectionStartArea());
                mojoGesture.endRect = rectToRect(selectRangeGesture.getSelectionEndArea());
                break;
            case 6:
                DeleteRangeGesture deleteRangeGesture = (DeleteRangeGesture) handwritingGesture;
                recordGestureType(10);
                mojoGesture = new StylusGesture();
                mojoGesture.action = 0;
                mojoGesture.wordGranularity = deleteRangeGesture.getGranularity() == 1;
                mojoGesture.fallbackText = toShortString(deleteRangeGesture.getFallbackText());
                mojoGesture.startRect = rectToRect(deleteRangeGesture.getDeletionStartArea());
                mojoGesture.endRect = rectToRect(deleteRangeGesture.getDeletionEndArea());
                break;
        }

        return mojoGesture;
    }

    /**
     * All seven branches of convertGesture call this, with samples 4 through 10.
     */
    public static void recordGestureType(int sample) {
        HistogramRecorder.recordEnumerated(sample, 11, "InputMethod.StylusHandwriting.Gesture");
    }

    /**
     * Rounds each coordinate and gives a zero-size rect there: (12.5, 7.4) gives b=13, c=7, d=0,
     * e=0.
     */
    public static Rect pointToRect(PointF pointF) {
        Rect mojoRect = new Rect(0);
        mojoRect.b = Math.round(pointF.x);
        mojoRect.c = Math.round(pointF.y);
        mojoRect.d = 0;
        mojoRect.e = 0;
        return mojoRect;
    }

    /**
     * Rounds left, top, width and height separately, with width and height computed in float:
     * RectF(10.4, 20.6, 30.5, 25.0) gives b=10, c=21, d=20 from 20.1, and e=4 from 4.4.
     */
    public static Rect rectToRect(RectF rect) {
        Rect mojoRect = new Rect(0);
        mojoRect.b = Math.round(rect.left);
        mojoRect.c = Math.round(rect.top);
        mojoRect.d = Math.round(rect.right - rect.left);
        mojoRect.e = Math.round(rect.bottom - rect.top);
        return mojoRect;
    }

    /**
     * Null becomes an empty array. Each char is copied as one short, so a surrogate pair stays two
     * units, and chars from 0x8000 up become negative shorts that keep their bits.
     */
    public static Utf16Text toShortString(String str) {
        if (str == null) {
            str = "";
        }
        short[] shortArray = new short[str.length()];
        for (int i = 0; i < shortArray.length; i++) {
            shortArray[i] = (short) str.charAt(i);
        }
        Utf16Text mojoText = new Utf16Text(0);
        mojoText.data = shortArray;
        return mojoText;
    }

    /**
     * RectF(0, 10, 100, 30) gives zero-size rects at (0, 20) and (100, 20), and the rect's height
     * is dropped.
     */
    public static Rect[] rectToEdgeRects(RectF rect) {
        Rect[] mojoRects = new Rect[2];

        PointF pointF = new PointF(rect.left, (rect.top + rect.bottom) / 2.0f);
        PointF pointF2 = new PointF(rect.right, (rect.top + rect.bottom) / 2.0f);
        mojoRects[0] = pointToRect(pointF);
        mojoRects[1] = pointToRect(pointF2);

        return mojoRects;
    }
}
