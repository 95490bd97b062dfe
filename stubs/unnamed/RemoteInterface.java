// Stand-in for a Play services remote interface (the code's name for it).
package unnamed;

import android.os.IInterface;

public interface RemoteInterface extends IInterface {}
