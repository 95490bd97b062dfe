// Stand-in for androidx.lifecycle's CreationExtras.Key under the code's name: is that library's key.
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface ExtrasKey extends CreationExtras.Key {}
