/*
 * Two note kinds, footnote and endnote, with no extra state.
 */
package docx;

public enum NoteType2 {
    Footnote,
    Endnote;

    NoteType2() {
    }
}
