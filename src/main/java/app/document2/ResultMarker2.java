/*
 * Empty interface with no members, serving only as a common type.
 */
package app.document2;

public interface ResultMarker2 {
}
