package app.viewer4;

/**
 * State of a viewer's rendering, such as ReadyBytesState. It has no members.
 */
public interface ViewerRenderState {
}
