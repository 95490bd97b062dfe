package unnamed;

/** Decides which menu rows may be dragged, and applies a drop (DragReorderLayout). */
public interface DragDelegate {
    boolean isDraggable(int itemId);

    /** The row draggedId was dropped on targetId's place, after it when moving down; true if the order changed. */
    boolean onDrop(int draggedId, int targetId, boolean movingDown);
}
