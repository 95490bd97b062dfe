// Stand-in for androidx.pdf's form filling state: its autofill helper.
package unnamed;

public class PdfFormState {
    public AutofillHelper helper;
}
