// Stand-in for the engine's list of observers as a mediator keeps them: walked by index.
package unnamed;

import java.util.ArrayList;

public class ObserverList {
    public final ArrayList list = new ArrayList();
}
