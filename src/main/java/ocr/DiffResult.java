package ocr;

/**
 * Marker with no members for a language data status: Failed implements it; TessdataManager keeps one per language.
 */
public interface DiffResult {
}
