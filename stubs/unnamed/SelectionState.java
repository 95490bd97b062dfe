// Stand-in for androidx.pdf's selection in a PDF view (the code's name for it).
package unnamed;

public class SelectionState {}
