package app.viewer3;

/**
 * Empty interface with no members.
 */
public interface ViewerCallback2 {
}
