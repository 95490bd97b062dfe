// Stand-in for the engine's modal dialog manager that settings search hands on.
package unnamed;

public interface ModelChangeDelegate {}
