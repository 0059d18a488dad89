package app.media4;

/**
 * Marker with no members for a write outcome: WriteFailed implements it.
 */
public interface DiffResult {
}
