// Stand-in for androidx.activity's synchronous result of a contract (obfuscated name): its value
// (a).
package unnamed;

public class wc {
    public final Object a;

    public wc(Object value) {
        a = value;
    }
}
