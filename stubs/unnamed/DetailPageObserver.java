// Stand-in for the engine's observer of the two-pane settings' detail pages.
package unnamed;

public interface DetailPageObserver {
    void onDetailPageChanged();
}
