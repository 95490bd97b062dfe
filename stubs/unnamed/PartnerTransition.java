// Stand-in for the block that a secondary (lookahead) pass runs when it commits (the code's name
// for it); its members aren't called here.
package unnamed;

public class PartnerTransition {}
