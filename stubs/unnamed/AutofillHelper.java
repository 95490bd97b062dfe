// Stand-in for androidx.pdf's autofill helper: the document view, its page-to-view point mapping and
// the lazily looked-up autofill manager.
package unnamed;

import android.view.View;

import kotlin.Lazy;

public class AutofillHelper {
    public View view;
    public PagePointMapper pointMapper;
    public Lazy autofillManager;
}
