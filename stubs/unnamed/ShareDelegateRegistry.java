// Stand-in for the engine's supplier of the share delegate, which the code only passes on.
package unnamed;

public class ShareDelegateRegistry {
    private static final ShareDelegateRegistry INSTANCE = new ShareDelegateRegistry();

    public static ShareDelegateRegistry getInstance() {
        return INSTANCE;
    }
}
