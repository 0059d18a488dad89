/*
 * Three numbering styles: Bullet, Numbered and None.
 */
package docx.model;

public enum NumberingKind {
    Bullet,
    Numbered,
    None;

    private NumberingKind() {
    }
}
