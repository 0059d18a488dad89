package app.viewer4;

/**
 * Marker type of the viewer's sources (ListingSource, FileSourceHolder, ScopedTarget); it has no members.
 */
public interface EmptyMarker2 {
}
