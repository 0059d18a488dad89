/*
 * Declares an empty interface with no members, usable only as a type tag.
 */
package app.viewer3;

public interface ViewerMarker3 {
}
