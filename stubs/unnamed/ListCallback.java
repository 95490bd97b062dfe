// Stand-in for the engine's callback that is handed a list.
package unnamed;

import java.util.List;

public interface ListCallback {
    void onResult(List list);
}
