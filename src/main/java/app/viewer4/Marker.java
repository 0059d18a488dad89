/*
 * Declares an empty interface with no members, usable as a type tag.
 */
package app.viewer4;

public interface Marker {
}
