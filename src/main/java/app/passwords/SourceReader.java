package app.passwords;

/**
 * Marker with no members: SourceWrapper implements it.
 */
public interface SourceReader {
}
