/*
 * Marker interface with no members; it only gives types a shared supertype.
 */
package app.viewer4;

public interface ViewerEvent {
}
