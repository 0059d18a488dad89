/*
 * Marker interface with no members; implementors share only the type.
 */
package app.viewer4;

public interface PageEvent {
}
