/*
 * Coroutine block that starts an action mode on pdfView. invoke builds a fresh instance for the
 * given continuation and runs its body at once. The body rethrows a failed result before calling
 * startActionMode with pdfView.L and 1.
 */
package unnamed;

import androidx.pdf.view.PdfView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PdfActionModeLauncher extends SuspendBlock implements TwoArgFunction {
    public final PdfView pdfView;

    public PdfActionModeLauncher(PdfView pdfView, Continuation continuation) {
        super(2, continuation);
        this.pdfView = pdfView;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        pdfView.startActionMode(pdfView.L, 1);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new PdfActionModeLauncher(this.pdfView, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((PdfActionModeLauncher) create((Continuation) p1, (kotlinx.coroutines.CoroutineScope) p0)).invokeSuspend(Unit.INSTANCE);
    }
}
