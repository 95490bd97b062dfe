// Stand-in for androidx.pdf's text selection model (the code's name for it); its members aren't called here.
package unnamed;

public class TextSelection {}
