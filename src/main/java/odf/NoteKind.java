/*
 * Enumeration of three note kinds; the empty constructor adds no per-constant state.
 */
package odf;

public enum NoteKind {
    Footnote,
    Endnote,
    Comment;
    NoteKind() {}
}
