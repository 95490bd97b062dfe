// Stand-in for the engine's user data: what a tab's data host holds.
package unnamed;

public interface HostedData {}
