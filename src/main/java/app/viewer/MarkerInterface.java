/*
 * Declares no members, so implementing it only tags a type.
 */
package app.viewer;

public interface MarkerInterface {
}
