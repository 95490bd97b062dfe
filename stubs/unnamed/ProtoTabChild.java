// Stand-in for the tab sub-message of ProtoSettings (the code's name for it).
package unnamed;

public class ProtoTabChild {}
