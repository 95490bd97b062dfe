// Stand-in for the engine's supplier of field trial parameters kept on a window.
package unnamed;

public interface ParamsSupplier {
    Object get();
}
