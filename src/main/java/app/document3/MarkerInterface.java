/*
 * Declares no members, so implementing it adds only a shared type.
 */
package app.document3;

public interface MarkerInterface {
}
