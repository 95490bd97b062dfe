/*
 * Key-path builder over nm, ind, ks and hd, built once at class load.
 */
package unnamed;

public abstract class ShapeKeys {
    public static final KeyPathBuilder KEYS = KeyPathBuilder.of("nm", "ind", "ks", "hd");
}
