// Stand-in for the engine's tab model selector supplier of the share flow, which the code only passes on.
package unnamed;

public class ActionSink {}
