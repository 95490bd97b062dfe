// Stand-in for androidx.pdf's PdfView (not served): a view of a PDF document that holds the current
// selection, and the action mode callback of its selection menu (L).
package androidx.pdf.view;

import android.content.Context;
import android.view.ActionMode;
import android.view.View;

import unnamed.SelectionState;

public class PdfView extends View {
    public ActionMode.Callback L;
    public SelectionState selection;

    public PdfView(Context context) {
        super(context);
    }

    /** The current selection, or null. */
    public SelectionState f() {
        return selection;
    }

    /** Clears the selection. */
    public void a() {
        selection = null;
    }
}
