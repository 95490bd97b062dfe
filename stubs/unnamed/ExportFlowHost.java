// Stand-in for the engine's host of the password export flow.
package unnamed;

public interface ExportFlowHost {}
