/*
 * Marker interface with no members; block-level types implement it to share one type.
 */
package docx.model;

public interface DocxBlockElement {
}
