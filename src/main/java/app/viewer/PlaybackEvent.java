/*
 * Names four playback outcomes: ready, frame rendered, frame timeout, permanent failure.
 */
package app.viewer;

public enum PlaybackEvent {
    PLAYBACK_READY,
    VIDEO_FRAME_RENDERED,
    VIDEO_FRAME_TIMEOUT,
    PERMANENT_FAILURE
}
