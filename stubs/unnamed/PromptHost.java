// Stand-in for the engine's host of the sign-in prompt.
package unnamed;

public interface PromptHost {}
