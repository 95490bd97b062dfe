// Stand-in for the engine's reporter of new tab page suggestion events; nothing here calls it.
package unnamed;

public class ThumbnailReporter {}
