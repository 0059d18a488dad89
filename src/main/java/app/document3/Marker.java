/*
 * Empty interface with no members, so implementing it adds only a type.
 */
package app.document3;

public interface Marker {
}
