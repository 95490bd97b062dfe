// Stand-in for Compose's composer (Compose is not served in a form that the code can reach): here it
// keeps the rows that are emitted into it, each as its values.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class UiComposer {
    public final ArrayList<List<Object>> emitted = new ArrayList<>();
}
