package app.viewer3;

/**
 * Marker with no members for a progress value: DocumentRunning implements it; CopyStatusContent holds one.
 */
public interface ActionSink {
}
