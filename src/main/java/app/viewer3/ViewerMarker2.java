/*
 * Declares ViewerMarker2, an interface with no members of its own.
 */
package app.viewer3;

public interface ViewerMarker2 {}
