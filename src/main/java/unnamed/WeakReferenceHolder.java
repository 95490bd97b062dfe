/*
 * Holds one replaceable weak reference, which alone does not keep its referent alive.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakReferenceHolder {
   public WeakReference reference;
}
