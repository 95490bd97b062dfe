// Stand-in for androidx.pdf's viewer controller (the code's name for it); its members aren't called here.
package unnamed;

public class ViewerController {}
