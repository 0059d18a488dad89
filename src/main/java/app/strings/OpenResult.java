package app.strings;

/**
 * Marker with no members for an open outcome: Failed implements it.
 */
public interface OpenResult {
}
