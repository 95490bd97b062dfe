// Stand-in for androidx.pdf's document loader (the code's name for it); its members aren't called here.
package unnamed;

public class DocumentLoader {}
