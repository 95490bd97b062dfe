// Stand-in for the engine's call-to-action helper that the bottom bar holds; the code uses none of it.
package unnamed;

public class CtaHelper {}
