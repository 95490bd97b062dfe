/*
 * Menu action for a PdfView. If the view's selection is text, it copies that text to the system
 * clipboard as plain text, labeled with a string resource. In every case it then closes the menu
 * and calls a() on the view. Any other selection type copies nothing.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.pdf.view.PdfView;

import kotlin.Unit;

public final class PdfCopyTextAction implements TwoArgFunction {
    public PdfActionHost owner;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActionMenu menu = (ActionMenu) obj;
        PdfView pdfView = (PdfView) obj2;
        SelectionState selection = pdfView.f();
        // Only a TextSelectionState carries text; other selection states go straight to closing.
        if (selection instanceof TextSelectionState) {
            Context context = this.owner.context;
            String text = ((TextSelectionState) selection).text.toString();
            context.getSystemService(ClipboardManager.class)
                    .setPrimaryClip(ClipData.newPlainText(
                            context.getString(2132019640), text));
        }
        menu.close();
        pdfView.a();
        return Unit.INSTANCE;
    }
}
