package app.viewer;

/**
 * Declares no members. Marks what the clipboard image step hands on: ViewerStateHolder2 for an
 * insert, ByteHolder for a replace.
 */
public interface CellBorders {
}
