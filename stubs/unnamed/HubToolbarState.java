// Stand-in for the engine's hub toolbar state, and the property key (STATE) it is held under.
package unnamed;

public class HubToolbarState {
    public static final ObjectKey STATE = new ObjectKey("STATE");
}
