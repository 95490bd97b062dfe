// Stand-in for the owner of a page animation (the code's name for it): told when it ends.
package unnamed;

public interface PageAnimator {
    void onAnimationFinished();
}
