/*
 * Marker interface for elements, declaring no methods.
 */
package docx;

public interface DocxElement {
}
