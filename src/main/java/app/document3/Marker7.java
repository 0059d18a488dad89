/*
 * Declares no members, so implementing it adds nothing but the type.
 */
package app.document3;

public interface Marker7 {
}
