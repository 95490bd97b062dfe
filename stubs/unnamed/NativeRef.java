// Stand-in for androidx.ink's handle of a native object (type only: there is no native side here).
package unnamed;

public class NativeRef {}
