/*
 * Marker interface with no methods; implementing it adds no behaviour.
 */
package app.viewer4;

public interface EmptyMarker {
}
