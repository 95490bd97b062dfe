// Stand-in for Play services' RegistrationMethods: a listener's register method (its features,
// method key and listener holder) and its unregister method (the remote call that removes it).
package unnamed;

import com.google.android.gms.common.Feature;

import java.util.function.BiConsumer;

public class ListenerRegistration {
    public static class RegisterMethod {
        public Feature[] features;
        public int methodKey;
        public ListenerHandle holder;
    }

    public static class RemoteCall {
        /** Takes the API client and the task source that the call resolves. */
        public BiConsumer<Object, TaskSource> consumer;
    }

    public static class UnregisterMethod {
        public RemoteCall call;
    }

    public RegisterMethod registerMethod;
    public UnregisterMethod unregisterMethod;
}
