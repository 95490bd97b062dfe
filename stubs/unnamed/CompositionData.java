// Stand-in for Lottie's composition (the code's name for it); its members aren't called here.
package unnamed;

public class CompositionData {}
