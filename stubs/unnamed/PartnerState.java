// Stand-in for the secondary (lookahead) pass delegate of a layout tree node (the code's name for
// it): its state, whether it places in focus mode, when it was committed and with which
// transition, and the parent data that it last gave.
package unnamed;

public class PartnerState {
    public TabNodeSessionState session;
    public boolean focusMode;
    public long commitTimeMs;
    public PartnerTransition transition;
    public Object lastPartnerData;
    public boolean partnerDataDirty;
}
