/*
 * Attaches Compose diagnostic information to a throwable at most once. The throwable's suppressed
 * list is read first, and if it already holds a DiagnosticComposeException nothing more happens
 * and false is returned. Otherwise the supplier's source decides whether there is anything worth
 * attaching. The resulting exception, or whatever the supplier threw, goes to ThrowableAttacher.
 */
package unnamed;

import androidx.compose.runtime.tooling.DiagnosticComposeException;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public abstract class DiagnosticExceptionUtils {
    /**
     * Returns true only when a new DiagnosticComposeException was built. With locationsOnly set,
     * at least one entry needs a non-null location; otherwise any entry counts, so an empty list
     * or a null source returns false and attaches nothing.
     */
    public static final boolean attachComposeDiagnostics(Throwable th, ThrowableSupplier throwableSupplier) {
        try {
            List listAsList;
            Integer sdkVersion = SdkVersionHolder.sdkInt;
            Throwable th2 = null;
            boolean z = false;
            // An unknown SDK level takes the getSuppressed path.
            if (sdkVersion != null && sdkVersion.intValue() < 19) {
                // Suppressed exceptions are read reflectively on older platforms.
                Method method = SuppressedAccessor.getSuppressedMethod;
                if (method != null) {
                    Object objInvoke = method.invoke(th, null);
                    listAsList = objInvoke != null ? Arrays.asList((Throwable[]) objInvoke) : CollectionsUtil.emptyList;
                } else {
                    listAsList = CollectionsUtil.emptyList;
                }
            } else {
                listAsList = Arrays.asList(th.getSuppressed());
            }
            int size = listAsList.size();
            for (int i = 0; i < size; i++) {
                if (((Throwable) listAsList.get(i)) instanceof DiagnosticComposeException) {
                    return z;
                }
            }
            try {
                ComposeDiagnosticSource composeDiagnosticSource = (ComposeDiagnosticSource) throwableSupplier.get();
                if (composeDiagnosticSource != null) {
                    List list = composeDiagnosticSource.entries;
                    if (composeDiagnosticSource.locationsOnly) {
                        int size2 = list.size();
                        for (int i2 = 0; i2 < size2; i2++) {
                            if (((DiagnosticEntry) list.get(i2)).location != null) {
                                z = true;
                                break;
                            }
                        }
                    } else {
                        z = !list.isEmpty();
                    }
                }
                if (z) {
                    th2 = new DiagnosticComposeException(composeDiagnosticSource);
                }
            } catch (Throwable th3) {
                th2 = th3;
            }
            if (th2 != null) {
                ThrowableAttacher.attach(th, th2);
            }
            return z;
        } catch (Throwable th4) {
            throw sneakyThrow(th4);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
