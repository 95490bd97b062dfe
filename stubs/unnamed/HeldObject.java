// Stand-in for the object that a holder carrier keeps (type only).
package unnamed;

public class HeldObject {}
