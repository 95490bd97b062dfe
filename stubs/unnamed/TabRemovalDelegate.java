// Stand-in for the engine's delegate of a tab removal: it may ask first, then removes its tabs.
package unnamed;

import java.util.List;

public interface TabRemovalDelegate {
    void onTabsChanged(List tabs);

    List getExtraTabs();

    void checkRemovalAllowed(ResultCallback3 callback);

    TabSnapshot createSnapshot();

    void removeTabs();

    void confirmRemoval(ConfirmationCallback callback);

    void confirmCollaborationRemoval(int ownershipStatus, String groupTitle, ResultCallback3 callback);
}
