/*
 * Two constants distinguishing footnotes from endnotes.
 */
package docx.model;

public enum NoteKind2 {
   Footnote,
   Endnote
}
