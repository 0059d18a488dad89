/*
 * Subclass of IllegalStateException that adds no fields or constructors.
 */
package app.viewer3;

public final class IllegalRecordingStateException extends IllegalStateException {
}
