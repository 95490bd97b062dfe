/*
 * A plain holder tying a PdfView to its controller, loader, form state and text selection.
 */
package unnamed;

import androidx.pdf.view.PdfView;

public final class PdfViewerState {
    public PdfView view;
    public ViewerController controller;
    public DocumentLoader loader;
    public PdfFormState formState;
    public TextSelection selection;
}
