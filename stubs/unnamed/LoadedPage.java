// Stand-in for a paging library's loaded page (the code's name for it).
package unnamed;

public class LoadedPage {}
