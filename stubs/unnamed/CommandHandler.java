// Stand-in for the handler of a command row's action (a Compose list piece).
package unnamed;

public interface CommandHandler {}
