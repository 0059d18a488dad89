/*
 * Unchecked exception with no message, caught by PageMarginFunction to abandon an edit.
 */
package docx;

public final class XmlEditException extends RuntimeException {
}
