// Stand-in for androidx.pdf's form-filling state (the code's name for it): its autofill helper.
package unnamed;

public class PdfFormState {
    public AutofillHelper helper;
}
