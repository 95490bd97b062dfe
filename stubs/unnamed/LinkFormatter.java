// Stand-in for the engine's span applier: drops each tag pair from the text and puts the pair's
// span on the text that it enclosed.
package unnamed;

import android.text.SpannableString;
import android.text.Spanned;

public final class LinkFormatter {
    public static SpannableString format(String text, LinkTag... tags) {
        StringBuilder out = new StringBuilder(text);
        int[][] ranges = new int[tags.length][];
        for (int i = 0; i < tags.length; i++) {
            int start = out.indexOf(tags[i].startTag);
            int end = out.indexOf(tags[i].endTag, start) - tags[i].startTag.length();
            if (start < 0 || end < start) {
                throw new IllegalArgumentException("No " + tags[i].startTag + " in: " + text);
            }
            out.delete(start, start + tags[i].startTag.length());
            out.delete(end, end + tags[i].endTag.length());
            ranges[i] = new int[] {start, end};
        }
        SpannableString result = new SpannableString(out);
        for (int i = 0; i < tags.length; i++) {
            result.setSpan(tags[i].span, ranges[i][0], ranges[i][1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return result;
    }
}
