/*
 * Describes a protobuf-lite style message with a bit field and two child messages, built around
 * one shared default instance. The static block creates that instance and registers it with
 * ProtoLiteBase. dynamicMethod answers runtime requests by ordinal with a constant byte 1, message
 * info, a fresh instance, a wrapper of the default, the default itself, or a lazily created
 * parser.
 */
package unnamed;

public final class ProtoSettings extends ProtoLiteBase {
    public static final ProtoSettings DEFAULT_INSTANCE;
    public static volatile ProtoParser PARSER;
    public int bitField0_;
    public ProtoSettingsChild sessionInfo_;
    public ProtoTabChild tabInfo_;

    static {
        ProtoSettings newMessageBase = new ProtoSettings();
        DEFAULT_INSTANCE = newMessageBase;
        ProtoLiteBase.registerDefaultInstance(ProtoSettings.class, newMessageBase);
    }

    public ProtoSettings() {
    }

    @Override
    public final Object dynamicMethod(ProtoMethod method, Object object, Object object2) {
        Object obj;
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoSettings();
            case 4:
                return new ProtoDefaultInstance(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field lets readers skip the lock once a
                // parser is published, and the second check under the class lock keeps two threads
                // from each creating a parser.
                obj = PARSER;
                if (obj == null) {
                    synchronized (ProtoSettings.class) {
                        obj = PARSER;
                        if (obj == null) {
                            ProtoParser parser = new ProtoParser(DEFAULT_INSTANCE);
                            obj = parser;
                            PARSER = parser;
                        }
                    }
                }
                return obj;
            default:
                throw null;
        }
    }
}
