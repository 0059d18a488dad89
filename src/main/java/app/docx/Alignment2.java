/*
 * Three horizontal alignments, declared in left, center, right order.
 */
package app.docx;

public enum Alignment2 {
    Left,
    Center,
    Right;

    private Alignment2() {
    }
}
