// Stand-in for androidx.activity's ActivityResultCallback (obfuscated name): a(result) is
// onActivityResult.
package unnamed;

public interface vc {
    void a(Object result);
}
