// Stand-in for androidx.activity's registry entry of a key (obfuscated name): its callback (a).
package unnamed;

public class dd {
    public final vc a;

    public dd(vc callback) {
        a = callback;
    }
}
