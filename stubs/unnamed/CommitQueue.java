// Stand-in for a layout tree host's observer of commits (the code's name for it): its key and the
// dispatcher that runs a node's commit under it.
package unnamed;

public class CommitQueue {
    public interface Dispatcher {
        void dispatch(TabNode node, CommitToken token, PartnerTransition transition);
    }

    public final CommitToken token = new CommitToken();
    public Dispatcher dispatcher;
}
