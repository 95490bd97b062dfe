// Stand-in for protobuf-lite's generated message base (the code's name for it). The messages'
// schema strings were blanked, so the served runtime could not read them: this base only keeps
// each message class's default instance and asks the message itself for the rest.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ProtoLiteBase {
    private static final ConcurrentHashMap<Class, ProtoLiteBase> DEFAULTS = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class type, ProtoLiteBase defaultInstance) {
        DEFAULTS.put(type, defaultInstance);
    }

    public abstract Object dynamicMethod(ProtoMethod method, Object arg1, Object arg2);
}
