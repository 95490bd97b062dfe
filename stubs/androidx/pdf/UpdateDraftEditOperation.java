// Stand-in for androidx.pdf's edit that updates an annotation of the draft (not served): the id of
// the annotation and its new form.
package androidx.pdf;

import androidx.pdf.annotation.models.PdfAnnotation;

public class UpdateDraftEditOperation {
    public final String id;
    public final PdfAnnotation annotation;

    public UpdateDraftEditOperation(String id, PdfAnnotation annotation) {
        this.id = id;
        this.annotation = annotation;
    }
}
