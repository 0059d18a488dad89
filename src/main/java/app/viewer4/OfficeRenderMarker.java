/*
 * Declares no members, so implementing it adds no methods or state.
 */
package app.viewer4;

public interface OfficeRenderMarker {
}
