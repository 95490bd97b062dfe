// Stand-in for a signal update (the code's name for it).
package unnamed;

public class SignalUpdate {}
