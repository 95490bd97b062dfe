/*
 * An AbstractContent subclass that adds no fields or methods of its own.
 */
package unnamed;

public final class EmptySheetContent extends AbstractContent {
}
