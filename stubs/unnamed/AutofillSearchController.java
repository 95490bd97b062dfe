// Stand-in for the engine's @memory search controller: its coordinator's delegate is told when a
// search becomes active.
package unnamed;

public class AutofillSearchController {
    public interface SearchDelegate {
        void setSearchActive(boolean active);
    }

    public static final class SearchCoordinator {
        public SearchDelegate delegate;
    }

    public final SearchCoordinator coordinator = new SearchCoordinator();
}
