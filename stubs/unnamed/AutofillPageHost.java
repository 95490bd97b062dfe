// Stand-in for androidx.pdf's view host of a document's form filling: its form state.
package unnamed;

public class AutofillPageHost {
    public PdfFormState formState;
}
