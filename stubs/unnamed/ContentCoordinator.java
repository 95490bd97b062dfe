// Stand-in for the coordinator of a surface's content (the code's name for it): its page's state,
// if any.
package unnamed;

public class ContentCoordinator {
    public PageState pageState;
}
