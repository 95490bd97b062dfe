// Stand-in for the engine's download list row.
package unnamed;

public abstract class DownloadListItem {}
