/*
 * Enumerates the four block kinds: Paragraph, Figure, Table and TextBox.
 */
package document.render;

public enum BlockKind {
   Paragraph,
   Figure,
   Table,
   TextBox;
}
