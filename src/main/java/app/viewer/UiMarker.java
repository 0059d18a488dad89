/*
 * Marker interface: declares no methods, so implementing it adds only the type.
 */
package app.viewer;

public interface UiMarker {
}
