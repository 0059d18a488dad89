/*
 * Declares an interface with no members, so implementing it only tags a type.
 */
package app.viewer3;

public interface EmptyMarker {}
