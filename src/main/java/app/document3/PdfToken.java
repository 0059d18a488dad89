package app.document3;

/**
 * Interface with no members; implementers share only the type.
 */
public interface PdfToken {
}
