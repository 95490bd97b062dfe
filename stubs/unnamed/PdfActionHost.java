// Stand-in for the owner of androidx.pdf's selection actions (the code's name for it): its context.
package unnamed;

import android.content.Context;

public class PdfActionHost {
    public Context context;
}
