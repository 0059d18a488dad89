package app.viewer3;

/**
 * Marker with no members for a library entry: Partial implements it.
 */
public interface Library {
}
