/*
 * Declares no members, so implementing it only adds a type.
 */
package app.document2;

public interface Marker26 {
}
