/*
 * Declares an empty interface with no methods, usable only as a shared type.
 */
package docx.model;

public interface DocxMarker {
}
