// Stand-in for the state of a surface's page (the code's name for it): whether it is ready.
package unnamed;

public class PageState {
    public boolean ready;
}
