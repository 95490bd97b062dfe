// Stand-in for the engine's registry of the help's callbacks, by name.
package unnamed;

import java.util.HashMap;

public class CallbackRegistry {
    public HashMap callbacks;
    public IphCallbackDelegate delegate;
}
