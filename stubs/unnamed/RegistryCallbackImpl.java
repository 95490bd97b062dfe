// Stand-in for the engine's callbacks of the feature engagement tracker (tag 0 primary, 1 secondary).
package unnamed;

public class RegistryCallbackImpl {
    public final byte tag;

    public RegistryCallbackImpl(byte tag) {
        this.tag = tag;
    }
}
