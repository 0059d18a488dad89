package app.document3;

/**
 * Marker type with no members. Implementers are identified by type alone.
 */
public interface ReadMarker {
}
