/*
 * Declares no members, so implementing it only adds a type tag.
 */
package app.document2;

public interface Marker6 {
}
