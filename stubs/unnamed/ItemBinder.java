// Stand-in for the engine's extra binder of a list item type, which may use the list's drag helper.
package unnamed;

public interface ItemBinder {
    void bind(ViewHolderAdapterItem holder, DragHelper helper);
}
