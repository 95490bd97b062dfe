// Stand-in for the engine's cached-flag guard (obfuscated name), which the engine uses to check
// that flags are read where they may be; nothing here restricts that.
package unnamed;

public class xc2 {
    public static final xc2 d = new xc2();

    public void b() {}
}
