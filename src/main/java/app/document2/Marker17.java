/*
 * Declares no members, so implementing it adds only a type tag.
 */
package app.document2;

public interface Marker17 {
}
