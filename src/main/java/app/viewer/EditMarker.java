/*
 * Declares an empty interface that adds no members to its implementers.
 */
package app.viewer;

public interface EditMarker {
}
