/*
 * Empty interface that adds no methods, so implementing it only shares a type.
 */
package app.viewer4;

public interface ActionMarker {
}
