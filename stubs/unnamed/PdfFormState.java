// Stand-in for androidx.pdf's form-filling state (the code's name for it); its members aren't called here.
package unnamed;

public class PdfFormState {}
