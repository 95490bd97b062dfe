// Stand-in for a library's default registry (created once, no members are called).
package unnamed;

public class DefaultRegistry {}
