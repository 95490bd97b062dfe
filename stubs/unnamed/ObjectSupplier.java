// Stand-in for the engine's supplier of an object.
package unnamed;

public interface ObjectSupplier {
    Object get();
}
