// Stand-in for the functions of Material's surface_bright colour (kinds 0 and 1), under the second
// name that the code gives them; ColorSupplier does the work.
package unnamed;

public final class ColorSupplier2 extends ColorSupplier {
    public ColorSupplier2(byte kind) {
        super(kind);
    }
}
