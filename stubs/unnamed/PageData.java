// Stand-in for a paging library's page data (the code's name for it).
package unnamed;

public class PageData {}
