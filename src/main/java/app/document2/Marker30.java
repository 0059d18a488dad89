/*
 * Marker interface with no members, so implementing it requires nothing.
 */
package app.document2;

public interface Marker30 {
}
