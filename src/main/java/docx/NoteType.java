/*
 * Note kinds that NoteHandler tags each collected note with. Only Comment keeps author metadata.
 */
package docx;

public enum NoteType {
    Comment,
    Footnote,
    Endnote;
}
