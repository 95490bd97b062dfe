// Stand-in for a remote service's reply callback binder (the code's name for it).
package unnamed;

import android.os.IInterface;

public interface ReplyCallback extends IInterface {}
