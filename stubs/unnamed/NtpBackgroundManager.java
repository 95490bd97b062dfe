// Stand-in for the engine's new tab page background manager; nothing here calls it.
package unnamed;

public class NtpBackgroundManager {}
