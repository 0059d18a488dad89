/*
 * An empty marker interface that declares no members to implement.
 */
package app.viewer3;

public interface FileViewerContentMarker {
}
