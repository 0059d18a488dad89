/*
 * Declares an interface with no members, so a class can implement it without adding code.
 */
package app.viewer;

public interface EmptyMarker2 {
}
