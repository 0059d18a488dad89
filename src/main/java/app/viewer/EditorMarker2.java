/*
 * An empty marker interface that declares no methods to implement.
 */
package app.viewer;

public interface EditorMarker2 {
}
