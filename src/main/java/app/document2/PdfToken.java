package app.document2;

/**
 * Marker interface with no members; implementing it adds only the PdfToken type.
 */
public interface PdfToken {
}
