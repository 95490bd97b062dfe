// Stand-in for Kotlin's reflective access to Throwable.getSuppressed: null when the platform lacks it.
package unnamed;

import java.lang.reflect.Method;

public final class SuppressedAccessor {
    public static final Method getSuppressedMethod = find();

    private static Method find() {
        try {
            return Throwable.class.getMethod("getSuppressed");
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
