/*
 * Declares an interface with no members, so implementing it adds no methods.
 */
package app.document3;

public interface Marker9 {
}
