// Stand-in for the coordinator of a surface (the code's name for it): the content that it shows,
// if any.
package unnamed;

public class SurfaceCoordinator {
    public ContentCoordinator content;
}
