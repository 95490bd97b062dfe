// Stand-in for the engine's tab grid sizes: a card's height is 10/9 of its width.
package unnamed;

import android.content.Context;

public final class GridUtils {
    public static int getCardHeight(int cardWidth, Context context, SizeProvider sizeProvider) {
        return cardWidth * 10 / 9;
    }
}
