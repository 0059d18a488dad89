/*
 * Three note categories, Comment, Footnote and Endnote, carrying no extra state.
 */
package docx.model;

public enum NoteKind {
    Comment,
    Footnote,
    Endnote;

    NoteKind() {
    }
}
