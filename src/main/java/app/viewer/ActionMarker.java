/*
 * Declares an empty marker interface with no methods, so implementing it adds no behaviour.
 */
package app.viewer;

public interface ActionMarker {
}
