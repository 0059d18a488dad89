/*
 * Declares an interface with no members, usable only as a type tag.
 */
package app.document3;

public interface EmptyMarker3 {
}
