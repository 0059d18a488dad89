/*
 * Three list styles: bullet, numbered or none.
 */
package docx;

public enum ListKind {
    Bullet,
    Numbered,
    None
}
