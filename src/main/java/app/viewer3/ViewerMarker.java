/*
 * Empty interface with no members. Implementers share only the type.
 */
package app.viewer3;

public interface ViewerMarker {
}
