// Stand-in for a window feature's colour provider (the code's name for it); its members aren't called here.
package unnamed;

public class ColorProvider {}
