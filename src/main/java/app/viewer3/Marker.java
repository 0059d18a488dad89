/*
 * Declares no members, so implementing it only adds this type to a class.
 */
package app.viewer3;

public interface Marker {
}
