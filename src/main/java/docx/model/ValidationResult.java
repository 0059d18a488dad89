package docx.model;

/**
 * What loading and checking a Word document gives: the loaded document (LoadedDocument2) or the
 * failure message (Failed); it declares no members.
 */
public interface ValidationResult {
}
