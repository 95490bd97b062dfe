// Stand-in for the engine's item that a host shows while it is attached.
package unnamed;

public class AttachableItem {}
