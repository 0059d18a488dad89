/*
 * Keeps undo and redo deques of ByteChange records for single-byte edits: record appends to the
 * undo deque, clears redo, and trims the oldest entries.
 */
package app.viewer4;

public final class UndoHistory {
    public final kotlin.collections.ArrayDeque undoStack = new kotlin.collections.ArrayDeque();
    public final kotlin.collections.ArrayDeque redoStack = new kotlin.collections.ArrayDeque();

    public final boolean canRedo() {
        return !this.redoStack.isEmpty();
    }

    public final boolean canUndo() {
        return !this.undoStack.isEmpty();
    }

    public final void record(long position, Byte before, Byte after) {
        // Negative positions are ignored; both bytes are widened to Integer, with null staying
        // null, before they are compared.
        if (position < 0 || ae.l_2.c(before != null ? Integer.valueOf(before.byteValue()) : null, after != null ? Integer.valueOf(after.byteValue()) : null)) {
            return;
        }
        kotlin.collections.ArrayDeque stack = this.undoStack;
        stack.addLast(new ByteChange(position, before, after));
        this.redoStack.clear();
        // Keeps at most 10000 undo entries
        while (stack.size() > 10000) {
            // addLast puts the newest entry at the end, so removeFirst drops the oldest.
            stack.removeFirst();
        }
    }
}
