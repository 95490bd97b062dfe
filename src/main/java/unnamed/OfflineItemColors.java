/*
 * Picks a pair of colors for an offline item by its kind, and builds a rounded ripple background
 * for views. getColorsForItem tests, in order, unsupported or expired items, video, image, archive
 * and document, and returns on the first match. Each kind branch returns fixed light or dark pairs
 * depending on night mode, while unsupported items and the fallback take theme-resolved colors.
 * Archive and document detection tries MIME-type substrings first and file-name extensions second,
 * both lowercased with Locale.ROOT.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import java.util.Locale;

import org.chromium.components.offline_items_collection.OfflineItem;

public abstract class OfflineItemColors {
    /**
     * Matched with endsWith on the lowercased name, so "backup.tar.gz" matches through ".gz", and
     * ".apk" files count as archives.
     */
    public static final String[] archiveExtensions = {".zip", ".rar", ".7z", ".tar", ".gz",
            ".tgz", ".bz2", ".xz", ".zst", ".apk", ".apks", ".xapk", ".iso"};
    public static final String[] documentExtensions = {".pdf", ".doc", ".docx", ".odt", ".rtf",
            ".txt", ".md", ".epub", ".xls", ".xlsx", ".ods", ".csv", ".ppt", ".pptx", ".odp"};

    public static int[] getColorsForItem(Context context, OfflineItem item) {
        boolean isNightMode = ColorMath.isNightMode(context);

        // Checked before any type test, so an unsupported or expired item gets the neutral pair
        // whatever its type.
        if (OfflineItemUtils.isUnsupported(item.T, item.N) || OfflineItemUtils.isExpired(item)) {
            int iconColor = ColorResources.resolveColor(context,
                    SemanticColorResolver.getSemanticColor(context, 2131034506,
                            "SemanticColorUtils"));
            // The second color is the default of a color state list rather than a semantic color.
            int dotColor = context.getColorStateList(2131165722)
                    .getDefaultColor();
            return new int[]{iconColor, dotColor};
        }

        // A null name or MIME type becomes an empty string, so it fails every match instead of
        // throwing.
        String fileName = (item.r == null) ? "" : item.r.toLowerCase(Locale.ROOT);
        String mimeType = (item.G == null) ? "" : item.G.toLowerCase(Locale.ROOT);

        // Video is tested first: an item with t of 3 and a video/ MIME type still gets the video
        // pair.
        if (item.t == 1 || mimeType.startsWith("video/")) {
            return isNightMode
                    ? new int[]{-11912597, -3097345}
                    : new int[]{-1384961, -11585653};
        }
        
        if (item.t == 3 || mimeType.startsWith("image/")) {
             return isNightMode
                     ? new int[]{-14791353, -8336444}
                     : new int[]{-3608342, -16750244};
        }

        // Substring matches are broad: "application/x-rar-compressed" matches on both "rar" and
        // "compressed", and "application/gzip" matches on "zip".
        boolean isArchive = mimeType.contains("zip") || mimeType.contains("compressed") || 
                            mimeType.contains("x-tar") || mimeType.contains("x-7z") || 
                            mimeType.contains("rar") || mimeType.equals("application/vnd.android.package-archive");
        
        // Extensions are tried only when the MIME type did not match, e.g.
        // "application/octet-stream" with "backup.7z" becomes an archive.
        if (!isArchive) {
            for (String ext : archiveExtensions) {
                if (fileName.endsWith(ext)) { isArchive = true; break; }
            }
        }

        if (isArchive) {
            return isNightMode
                    ? new int[]{-10862574, -13184}
                    : new int[]{-8014, -7712768};
        }
        
        // Archives are tested first, so a ".docx" name sent as "application/zip" takes the archive
        // pair.
        boolean isDocument = item.t == 4 || mimeType.startsWith("text/") || 
                             mimeType.equals("application/pdf") || mimeType.contains("document") ||
                             mimeType.contains("msword") || mimeType.contains("spreadsheet") ||
                             mimeType.contains("presentation");
        
        if (!isDocument) {
            for (String ext : documentExtensions) {
                if (fileName.endsWith(ext)) { isDocument = true; break; }
            }
        }

        // Documents share the video palette.
        if (isDocument) {
            return isNightMode
                    ? new int[]{-11912597, -3097345}
                    : new int[]{-1384961, -11585653};
        }

        // Anything else, e.g. "audio/mpeg" with ".mp3", gets theme colors; the second color uses a
        // different semantic color than the unsupported case.
        int iconColor = ColorResources.resolveColor(context,
                SemanticColorResolver.getSemanticColor(context, 2131034506,
                        "SemanticColorUtils"));
        int dotColor = ColorResources.resolveColor(context,
                SemanticColorResolver.getSemanticColor(context, 2131034477,
                        "SemanticColorUtils"));
        return new int[]{iconColor, dotColor};
    }

    /**
     * Builds a RippleDrawable whose content is a rounded theme-colored shape and whose mask is an
     * opaque white shape of the same radius, so the ripple is clipped to the rounded corners.
     */
    public static void applyRippleBackground(View view, float cornerRadiusDp) {
        Context context = view.getContext();
        GradientDrawable colorBackground = new GradientDrawable();
        // The radius is given in dp and scaled by display density: 8 dp at density 2.75 gives 22
        // px.
        colorBackground.setCornerRadius(
                cornerRadiusDp * context.getResources().getDisplayMetrics().density);
        colorBackground.setColor(ColorResources.resolveColor(context,
                SemanticColorResolver.getSemanticColor(context, 2131034504,
                        "SemanticColorUtils")));

        GradientDrawable maskDrawable = new GradientDrawable();
        maskDrawable.setCornerRadius(
                cornerRadiusDp * context.getResources().getDisplayMetrics().density);
        maskDrawable.setColor(Color.WHITE);

        boolean isNightMode = ColorMath.isNightMode(context);
        // Translucent white in night mode, translucent black otherwise.
        int rippleColor = isNightMode ? 0x33FFFFFF : 0x1F000000;

        RippleDrawable ripple = new RippleDrawable(
                ColorStateList.valueOf(rippleColor), colorBackground, maskDrawable);
        view.setBackground(ripple);
    }
}
