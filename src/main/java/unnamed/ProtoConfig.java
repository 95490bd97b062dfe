/*
 * Protobuf-lite message with a label string and five int fields. dynamicMethod answers the
 * runtime's requests by the ordinal of the method value.
 */
package unnamed;

/**
 * Lite message with a string label and five integer fields.
 */
public final class ProtoConfig extends ProtoLiteBase {
    @Override
    public final Object dynamicMethod(ProtoMethod method, Object arg1, Object arg2) {
        Object result;
        switch (method.ordinal()) {
            case 0: {
                result = Byte.valueOf((byte) 1);
                break;
            }
            case 2: {
                result = new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
                break;
            }
            case 3: {
                result = new ProtoConfig();
                break;
            }
            case 4: {
                result = new ProtoDefaultInstance(DEFAULT_INSTANCE);
                break;
            }
            case 5: {
                result = DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                // Double-checked locking: the volatile parser is read once without the lock, then
                // again under the class lock. This way only one ProtoParser is created and
                // published even when threads race.
                result = ProtoConfig.parser;
                if (result != null) {
                    return result;
                }
                synchronized (ProtoConfig.class) {
                    result = ProtoConfig.parser;
                    if (result == null) {
                        ProtoParser created = new ProtoParser(ProtoConfig.DEFAULT_INSTANCE);
                        result = created;
                        ProtoConfig.parser = created;
                    }
                }
                break;
            }
            default: {
                // throw null raises a NullPointerException for any ordinal not handled above,
                // including 1.
                throw null;
            }
        }
        return result;
    }

    public static volatile ProtoParser parser;

    public static final ProtoConfig DEFAULT_INSTANCE;

    public String label = "";
    public int mode, index, flags, level, scale;

    static {
        // The default instance is built and registered in the static initializer, before any
        // dynamicMethod call can use DEFAULT_INSTANCE.
        DEFAULT_INSTANCE = new ProtoConfig();
        ProtoLiteBase.registerDefaultInstance(ProtoConfig.class, DEFAULT_INSTANCE);
    }
}
