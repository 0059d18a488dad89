/*
 * Declares no members, so implementing it only tags a type as a ViewerMarker.
 */
package app.viewer;

public interface ViewerMarker {
}
