// Stand-in for a paging library's page request (the code's name for it).
package unnamed;

public class PageRequest {}
