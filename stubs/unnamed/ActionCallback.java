// Stand-in for a remote service's callback binder (the code's name for it).
package unnamed;

import android.os.IInterface;

public interface ActionCallback extends IInterface {}
