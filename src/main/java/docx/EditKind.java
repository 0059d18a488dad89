/*
 * Five categories of document edit: insertion, deletion, move, formatting and structural change.
 */
package docx;

public enum EditKind {
    Insertion,
    Deletion,
    Move,
    Formatting,
    Structural;

    EditKind() {
    }
}
