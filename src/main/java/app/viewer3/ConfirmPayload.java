package app.viewer3;

/**
 * What the OCR confirmation dialog shows: DocumentConfirm before a document is made searchable,
 * or TextResult with the recognised text. It declares no members; callers test the class.
 */
public interface ConfirmPayload {
}
