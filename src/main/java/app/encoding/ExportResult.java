package app.encoding;

/**
 * Marker with no members for an export outcome: WriteFailed implements it; PendingExports returns and describes one.
 */
public interface ExportResult {
}
