// Stand-in for the engine's observable model base, which the property model extends.
package unnamed;

public class ModelState {}
