/*
 * Empty interface: it declares no members, so implementing it adds no behaviour.
 */
package app.viewer;

public interface SessionMarker2 {
}
