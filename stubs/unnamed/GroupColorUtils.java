// Stand-in for the engine's tab group colours: a colour id's colour, darker in incognito.
package unnamed;

import android.content.Context;

public final class GroupColorUtils {
    private static final int[] COLORS = {
        0xFF5F6368, 0xFF1A73E8, 0xFFD93025, 0xFFF9AB00, 0xFF1E8E3E, 0xFFD01884, 0xFFA142F4, 0xFF007B83, 0xFFFA903E
    };
    private static final int[] INCOGNITO_COLORS = {
        0xFFDADCE0, 0xFF8AB4F8, 0xFFF28B82, 0xFFFDD663, 0xFF81C995, 0xFFFF8BCB, 0xFFD7AEFB, 0xFF78D9EC, 0xFFFCAD70
    };

    public static int getGroupColor(Context context, int colorId, boolean incognito) {
        int[] colors = incognito ? INCOGNITO_COLORS : COLORS;
        return colors[Math.floorMod(colorId, colors.length)];
    }
}
