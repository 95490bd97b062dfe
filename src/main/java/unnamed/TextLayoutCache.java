/*
 * Caches text measurement for one text, paint and direction: boring-layout metrics, a display copy
 * of the text with non-metric spans removed, and a layout width. Each getter computes its value
 * once and keeps it, and getLayoutWidth builds on the other two. No cache here is ever cleared, so
 * changing text or paint afterwards leaves stale values. cachedWidth must be NaN for a width to be
 * computed; any other value is returned as it is.
 */
package unnamed;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

public final class TextLayoutCache {
    public CharSequence text;
    public LayoutTextPaint textPaint;
    public int textDirection;
    public boolean metricsComputed;
    public BoringLayout.Metrics boringMetrics;
    public float cachedWidth;
    public CharSequence displayText;
    public float cachedMaxWidth;

    public final BoringLayout.Metrics getBoringMetrics() {
        // A separate flag is needed because a null result, meaning the text is not boring, must
        // also be cached.
        if (!metricsComputed) {
            TextDirectionHeuristic heuristic = TextDirections.heuristicFor(textDirection);
            CharSequence input = text;
            LayoutTextPaint paint = textPaint;
            BoringLayout.Metrics metrics;
            // From API 33 the compat call takes the direction heuristic. Below that, only
            // left-to-right text is checked, and right-to-left text gets null metrics, which
            // forces full measurement.
            if (Build.VERSION.SDK_INT >= 33) {
                metrics = BoringLayoutCompat.isBoring(input, paint, heuristic);
            } else if (!heuristic.isRtl(input, 0, input.length())) {
                metrics = BoringLayout.isBoring(input, paint, null);
            } else {
                metrics = null;
            }
            boringMetrics = metrics;
            metricsComputed = true;
        }
        return boringMetrics;
    }

    public final CharSequence getDisplayText() {
        if (displayText == null) {
            CharSequence obj = text;
            if (obj instanceof Spanned) {
                Spanned spanned = (Spanned) obj;
                // Only Spanned text with at least one CharacterStyle span gets filtered; plain
                // text is used as it is.
                if (SpanChecks.hasSpan(spanned, CharacterStyle.class)) {
                    SpannableString spannableString = null;
                    CharacterStyle[] spans = spanned.getSpans(0, obj.length(), CharacterStyle.class);
                    if (spans != null && spans.length != 0) {
                        // Keep only spans that affect metrics
                        for (CharacterStyle characterStyle : spans) {
                            if (!(characterStyle instanceof MetricAffectingSpan)) {
                                // The copy is made lazily, on the first span to remove; if every
                                // span affects metrics, the original text is kept.
                                if (spannableString == null) {
                                    spannableString = new SpannableString(obj);
                                }
                                spannableString.removeSpan(characterStyle);
                            }
                        }
                        if (spannableString != null) {
                            obj = spannableString;
                        }
                    }
                }
            }
            displayText = obj;
        }
        return displayText;
    }

    public final float getLayoutWidth() {
        LayoutTextPaint paint = textPaint;
        float width;
        if (!Float.isNaN(cachedWidth)) {
            width = cachedWidth;
        } else {
            BoringLayout.Metrics metrics = getBoringMetrics();
            // Missing metrics become -1, which selects the full measurement below; the result is
            // rounded up, so 41.2 becomes 42.
            width = metrics != null ? metrics.width : -1;
            if (width < 0.0f) {
                width = (float) Math.ceil(Layout.getDesiredWidth(getDisplayText(), 0, getDisplayText().length(), paint));
            }
            // A zero width stays zero; otherwise letter spacing, from spans or from the paint,
            // adds 0.5, so 100 becomes 100.5.
            if (width != 0.0f) {
                CharSequence cs = text;
                if (cs instanceof Spanned
                        && (SpanChecks.hasSpan((Spanned) cs, LetterSpacingPxSpan.class)
                                || SpanChecks.hasSpan((Spanned) cs, LetterSpacingEmSpan.class))) {
                    width += 0.5f;
                } else if (paint.getLetterSpacing() != 0.0f) {
                    width += 0.5f;
                }
            }
            cachedWidth = width;
        }
        return width;
    }
}
