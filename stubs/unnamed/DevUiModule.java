// Stand-in for the engine's developer-pages feature module interface.
package unnamed;

public interface DevUiModule {}
