// Stand-in for the engine's share start time supplier, which the code only passes on.
package unnamed;

public class ShareTiming {}
