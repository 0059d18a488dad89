/*
 * Three note kinds, declared in the order footnote, endnote, comment, which fixes their ordinal
 * values.
 */
package odf;

public enum NoteType {
    Footnote,
    Endnote,
    Comment
}
